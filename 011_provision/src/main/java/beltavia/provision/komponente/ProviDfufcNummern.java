/*
 * Holds a collection of ProviDfufcNummer entries whose behaviour comes from the generated
 * superclass; this class adds only constructors, a console main printing an empty instance, and an
 * infoString passed upward.
 */
package beltavia.provision.komponente;

import beltavia.system.MsObject;

public class ProviDfufcNummern 
    extends beltavia.provision.komponente.generated.ProviDfufcNummernGenerated {

public ProviDfufcNummern() {
    super();}

public ProviDfufcNummern( Integer index ) {
    super( index );
}

public ProviDfufcNummern(MsObject obj) {
    super(obj);
}

public static void main(String[] args) {
        ProviDfufcNummern dummyObject = 
        new ProviDfufcNummern();
        System.out.println("Dummy: " + dummyObject.toString());
}

public String infoString() {
        return super.infoString();
}
}
