/*
 * Holds a list of paper grammage entries and passes bulk operations to each entry in index order:
 * collecting papers and paper types, marking entries as used, asking whether any child is used,
 * and XML export for purchasing. check reports neighbouring entries with equal grammage values and
 * numbers each report with a counter shared by the class.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierGrammaturenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class PapierGrammaturen extends PapierGrammaturenGenerated {
/**
 * Shared by all instances: each duplicate that check reports takes the current value as its number
 * and then raises it by one, so the numbering runs on across collections and calls.
 */
protected static int errorCount;
public PapierGrammaturen() {}

public PapierGrammaturen(Integer anId) {
    super(anId);
}

//------------------------------------------------------------------------------
public PapierGrammaturen(MsObject aParent) {
    super(aParent);
}

//------------------------------------------------------------------------------
public void addAllePapiere(MsAbstractCollection aCollection) {
    // Every entry adds its papers into the same aCollection, in the collection's index order.
    for (int i=0;i<this.size();i++) 
        this.get(i).addAllePapiere(aCollection);
}

//------------------------------------------------------------------------------
public void addAllePapierTypen(MsAbstractCollection aCollection) {
    for (int i=0;i<this.size();i++) 
        this.get(i).addAllePapierTypen(aCollection);
}

//------------------------------------------------------------------------------
public void appendAsXmlForEinkaufTo(XmlElement anXmlElement) {
    for (int i=0;i<this.size();i++) {
        // When this collection is stored in the database, each entry is loaded through the
        // Kalkulation's database before it writes its XML, so the export sees its stored data;
        // otherwise entries are written as they are in memory.
        if (this.isInDatabase())
            ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject((MsObject)this.getElement(i));
        this.get(i).appendAsXmlForEinkaufTo(anXmlElement);
    }
}

//------------------------------------------------------------------------------
public void check() {
    // Only neighbours are compared, so equal grammages are found only when they sit next to each
    // other: 80, 90, 80 reports nothing, while 80, 80, 90 reports once. An empty or one-entry list
    // makes no pass, since size()-1 is at most 0.
    for (int i=0;i<this.size()-1;i++) {
        if (this.get(i).getGrammatur().get()==
            this.get(i+1).getGrammatur().get())
            MsSystem.printError(errorCount++ + ": Grammatur mehrfach vorhanden: " + this.get(i).getSpezifikation() + " - " + this.get(i).getGrammatur().get());
    }
}

//------------------------------------------------------------------------------
public int getBeginPosition() {
    return 0;
}

//------------------------------------------------------------------------------
/**
 *  to be overwritten by subclass
 */

public String infoString() {
    return super.infoString();
}

//------------------------------------------------------------------------------
public static void main(String[] args) {
    MsObject dummy = new PapierGrammaturen();
    System.out.println("Dummy: " + dummy.toString());
}

//------------------------------------------------------------------------------
public void setBenutzt() {
    for (int i=0;i<this.size();i++) 
        this.get(i).setBenutzt();
}

//------------------------------------------------------------------------------
public boolean queryOneChildUsed() {
    // Stops at the first entry that reports a used child; an empty collection yields false.
    for (int i=0;i<this.size();i++) 
        if (this.get(i).queryOneChildUsed())
            return true;
    return false;
}

}
