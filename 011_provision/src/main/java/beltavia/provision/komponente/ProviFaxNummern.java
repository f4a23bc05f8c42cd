/*
 * Holds a collection of ProviFaxNummer entries whose behaviour comes from the generated
 * superclass; this class adds only constructors, a console main printing an empty instance, and an
 * infoString passed upward.
 */
package beltavia.provision.komponente;

import beltavia.system.MsObject;

public class ProviFaxNummern 
    extends beltavia.provision.komponente.generated.ProviFaxNummernGenerated {

public ProviFaxNummern() {
    super();}

public ProviFaxNummern( Integer index ) {
    super( index );
}

public ProviFaxNummern(MsObject obj) {
    super(obj);
}

public static void main(String[] args) {
        ProviFaxNummern dummyObject = 
        new ProviFaxNummern();
        System.out.println("Dummy: " + dummyObject.toString());
}

public String infoString() {
        return super.infoString();
}

}
