package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierHitlistenItemGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * One paper entry of a PapierHitliste, ordered by position and flagged by QueryFix.
 */
public class PapierHitlistenItem extends PapierHitlistenItemGenerated {
//------------------------------------------------------------------------------
public PapierHitlistenItem() {super();}

public PapierHitlistenItem(Integer anId) {
    this();
    this.setId(anId);
}

public PapierHitlistenItem(MsObject aParent) {
    this();
    this.setParent(aParent);
    // Registers the new item with the database as soon as it is attached to a parent.
    MsSystem.getDatabase().addObject(this);
}

//------------------------------------------------------------------------------
public static void main(String[] args) {
    MsObject dummy = new PapierHitlistenItem();
    System.out.println("Dummy: " + dummy.toString());
}

//------------------------------------------------------------------------------
/**
 *  overwrite me in SqlLoadMessage
 */

public MsObject getSqlParent() {return parent();}

//------------------------------------------------------------------------------
/**
 *  to be overwritten by subclass
 */

public String infoString() {return super.infoString();}

//------------------------------------------------------------------------------
/**
 *  new item appended at the end of the parent's list
 */
public PapierHitlistenItem(MsObject aParent,AbstractPapierFarbe aPapierFarbe) {
    this(aParent);
    this.setPapierFarbe(aPapierFarbe);
    this.setQueryFix(false);
    // Positions are 1-based: with three existing items the new one gets 4, assuming it has not yet
    // been added to the list.
    this.setPosition(this.getPapierHitliste().getPapierHitlistenItems().size() + 1);
}

//------------------------------------------------------------------------------
/**
 *  for sorting
 */
public int compareTo(PapierHitlistenItem o) {
	// An item without position sorts before any other; two items without position compare as
	// equal.
	if (this.getPosition()==null) return (o.getPosition()==null) ? 0 : -1;
	if (o.getPosition()==null) return 1;
	return this.getPosition().compareTo(o.getPosition());
}

//------------------------------------------------------------------------------
/**
 *  for sorting
 */
public int compareTo(MsAbstractObject o) {
    if (o instanceof PapierHitlistenItem) return this.compareTo((PapierHitlistenItem)o);
    // Non-items always compare as greater, so items sort ahead of them.
    return 1;
}

//------------------------------------------------------------------------------
/**
 *  overwrite me in subclass
 */
public PapierHitliste getPapierHitliste() {
    // Valid only while the parent is a PapierHitliste; otherwise the cast throws.
    return (PapierHitliste)this.parent();
}

//------------------------------------------------------------------------------
/**
 *  overwrite me in subclass
 */
public void initPapierFarbe() {}

//------------------------------------------------------------------------------
public String tableName() {return this.getPapierFarbe().getSpezifikation() + "|" + this.getQueryFix().toString() + "|";}

//------------------------------------------------------------------------------
/**
 *  overwrite me in subclass
 */
public void toggleStatus() {
    // Flips the fixed flag and persists it at once, so each toggle is a database write.
    this.getQueryFix().toggle();
    this.updateDatabase();
}

//------------------------------------------------------------------------------
public PapierHitlistenItem(MsObject aParent,AbstractPapierFarbe aPapierFarbe, int aPosition) {
    this(aParent);
    this.setPapierFarbe(aPapierFarbe);
    this.setQueryFix(false);
    this.setPosition(aPosition);
}

//------------------------------------------------------------------------------
public int compareTo(Object o) {
    if (o instanceof PapierHitlistenItem) return this.compareTo((PapierHitlistenItem)o);
    return 1;
}

//------------------------------------------------------------------------------
/**
 *  for sorting: the collection's sort compares MsObjects (by display text otherwise); the items
 *  are loaded first, so that their positions are read
 */
public int compareTo(MsObject o) {
    this.loadAll();
    o.loadAll();
    return this.compareTo((Object)o);
}

}
