/*
 * Holds the paper hit lists and picks one for a product group and printing process, falling back
 * to the first list when none matches. The getHitlisten methods each build a new collection with
 * this collection's parent and add to it the same list objects whose printing process passes one
 * test, keeping their order.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierHitlistenGenerated;
import beltavia.system.MsObject;

public class PapierHitlisten extends PapierHitlistenGenerated {

public PapierHitlisten() {super();}

public PapierHitlisten(Integer anId) {
    this();
    this.setId(anId);
}

//------------------------------------------------------------------------------
public PapierHitlisten(MsObject aParent) {
    this();
    this.setParent(aParent);
}

//------------------------------------------------------------------------------
public PapierHitliste getHitliste(AbstractKomponente k) {
    return this.first();
}

//------------------------------------------------------------------------------
public PapierHitliste getHitliste(Produktgruppe p,Druckverfahren d) {
    // Returns the first list in collection order whose process id equals d's and whose product
    // groups contain p. If none matches, it falls back to the first list, so a caller gets a list
    // even without a match.
    for (int i=0;i<this.size();i++)
        if (this.get(i).isHitlisteFor(p,d))
            return this.get(i);
    return this.first();
}

//------------------------------------------------------------------------------
public PapierHitliste getHitlisteBogenOffset(Produktgruppe p) {
    return this.first();
}

//------------------------------------------------------------------------------
public PapierHitliste getHitlisteEndlos(Produktgruppe p) {
    return this.first();
}

//------------------------------------------------------------------------------
/**
 *  to be overwritten by subclass
 */

public String infoString() {return super.infoString();}

//------------------------------------------------------------------------------
public static void main(String[] args) {
    MsObject dummy = new PapierHitlisten();
    System.out.println("Dummy: " + dummy.toString());
}

//------------------------------------------------------------------------------
// returns PapierHitlisten of BogenOffset only
//
public PapierHitlisten getHitlistenBogen() {
    // Lists whose process reports sheet offset are added as they are, in their original order. The
    // result may be empty, and it is never added to this collection.
    PapierHitlisten thePapierHitlistenBogen = new PapierHitlisten(this.parent());

    for (int i=0;i<this.size();i++)
        if (this.get(i).getDruckverfahren().isBogenOffset()) thePapierHitlistenBogen.add(this.get(i));

    return thePapierHitlistenBogen;
}

//------------------------------------------------------------------------------
// returns PapierHitlisten of Endlos only
//
public PapierHitlisten getHitlistenEndlos() {
    // Same filter pattern, keeping the lists whose process reports Endlos.
    PapierHitlisten thePapierHitlistenEndlos = new PapierHitlisten(this.parent());

    for (int i=0;i<this.size();i++)
        if (this.get(i).getDruckverfahren().isEndlos()) thePapierHitlistenEndlos.add(this.get(i));

    return thePapierHitlistenEndlos;
}

//------------------------------------------------------------------------------
// returns PapierHitlisten of BogenDigital only
//
public PapierHitlisten getHitlistenBogenDigital() {
    // Same filter pattern, keeping the lists whose process reports sheet digital.
    PapierHitlisten thePapierHitlistenBogenDigital = new PapierHitlisten(this.parent());

    for (int i=0;i<this.size();i++)
        if (this.get(i).getDruckverfahren().isBogenDigital()) thePapierHitlistenBogenDigital.add(this.get(i));

    return thePapierHitlistenBogenDigital;
}

//------------------------------------------------------------------------------
// returns PapierHitlisten of EndlosDigital only
//
public PapierHitlisten getHitlistenEndlosDigital() {
    // Same filter pattern, keeping the lists whose process reports isEndlosDigital. That is a
    // separate test from isEndlos in getHitlistenEndlos.
    PapierHitlisten thePapierHitlistenEndlosDigital = new PapierHitlisten(this.parent());

    for (int i=0;i<this.size();i++)
        if (this.get(i).getDruckverfahren().isEndlosDigital()) thePapierHitlistenEndlosDigital.add(this.get(i));

    return thePapierHitlistenEndlosDigital;
}

}
