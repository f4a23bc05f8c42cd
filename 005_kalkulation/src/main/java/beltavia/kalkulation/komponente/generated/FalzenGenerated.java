/*
 * Adds no members of its own to WeiterverarbeitungAvg. It provides only the id and parent
 * constructors and passes infoString through.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class FalzenGenerated extends WeiterverarbeitungAvg {
                                              
    
    public FalzenGenerated() {
    }
    
    public FalzenGenerated(Integer id){
        // Sets the id after the no-argument constructor has run.
        this();
        this.setId(id);
    }
    
    public FalzenGenerated(MsObject parent){
        this();
        this.setParent(parent);
    }
    
    /**
     * Adds nothing to the superclass text.
     */
    public String infoString(){
        return super.infoString();
    }
}
