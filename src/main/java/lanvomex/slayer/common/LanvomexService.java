package lanvomex.slayer.common;

/**
 ** Marker interface to group service layer classes.
 ** 
 **/
public interface LanvomexService {
}
