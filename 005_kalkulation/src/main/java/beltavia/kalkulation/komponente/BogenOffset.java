/*
 * Printing-process entry with the fixed name Bogenoffset and object id 1 that maps a product group
 * to its calculation object. createKalkulation checks the group predicates in a fixed order and
 * returns the object for the first one that holds. A group that matches none is logged with
 * printError and then calculated with EinzelblattKalkulation.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class BogenOffset extends Druckverfahren {


    public BogenOffset() {
    }


    public BogenOffset(Integer theId) {
        super(theId);
    }


    /**
     * Only this constructor sets the name from getTheName; the no-argument and id constructors
     * leave it unset.
     */
    public BogenOffset(MsObject theParent) {
        super(theParent);
        setName(getTheName());
    }


    @Override
    public String getTheName() {
        return "Bogenoffset";
    }

    @Override
    public int getTheObjectId() {
        return 1;
    }

    @Override
    public boolean isBogenOffset() {
        return true;
    }

    @Override
    public AbstractKalkulation createKalkulation(Produktgruppe theProduktgruppe, Variante theVariante) {

        // The order of the checks matters: if a group answers true to several predicates, the
        // earlier branch wins. Single sheets, business cards, envelopes and posters all share
        // EinzelblattKalkulation.
        if (theProduktgruppe.isEinzelblatt()) {
            return new EinzelblattKalkulation(theVariante, this);
        } else if (theProduktgruppe.isVisitenkarte()) {
            return new EinzelblattKalkulation(theVariante, this);
        } else if (theProduktgruppe.isBriefumschläge()) {
            return new EinzelblattKalkulation(theVariante, this);
        } else if (theProduktgruppe.isPlakat()) {
            return new EinzelblattKalkulation(theVariante, this);
        } else if (theProduktgruppe.isFaltblatt()) {
            return new FaltblattKalkulation(theVariante, this);
        } else if (theProduktgruppe.isSätze()) {
            // Sätze and Blocks share one class, and it is the only one that also receives the
            // product group.
            return new Sue4tzeUndBlocks(theVariante, theProduktgruppe, this);
        } else if (theProduktgruppe.isBlocks()) {
            return new Sue4tzeUndBlocks(theVariante, theProduktgruppe, this);
        } else if (theProduktgruppe.isLoseblattwerk()) {
            return new Loseblattwerk(theVariante, this);
        } else if (theProduktgruppe.isHeft()) {
            return new Heft(theVariante, this);
        } else if (theProduktgruppe.isBroschur()) {
            return new Broschur(theVariante, this);
        } else if (theProduktgruppe.isBuch()) {
            return new Buch(theVariante, this);
        } else if (theProduktgruppe.isKompilation()) {
            return new Kompilation(theVariante, this);
        } else {
            // An unknown group does not stop the calculation; after logging it is handled like a
            // single sheet.
            MsSystem.printError("Vorkalkulation createKalkulation -  Unknown produktgruppe: " + theProduktgruppe);
            return new EinzelblattKalkulation(theVariante, this);
        }
    }

}
