/*
 * Adds no members of its own to AbstractDruckzeit. It supplies only the id and parent constructors
 * and passes infoString through.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractDruckzeit;
import beltavia.system.MsObject;

public abstract class FalzzeitGenerated extends AbstractDruckzeit {
                                              
    
    public FalzzeitGenerated() {
    }
    
    public FalzzeitGenerated(Integer id){
        this();
        // Sets the id after the no-argument constructor has run.
        this.setId(id);
    }
    
    public FalzzeitGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    
    /**
     * Returns the superclass text unchanged.
     */
    public String infoString(){
        return super.infoString();
    }
}
