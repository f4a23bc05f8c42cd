/*
 * Holds daily-slip entries of both kinds. It defines the nine column headers for their XML list
 * output and adds new material entries, with or without a calculation. It can also copy out only
 * the material entries, found through each entry's isMaterial, into a new, separate container.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.TageszettelEingabenGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * <p>Titel: Produktionskosten-Kalkulation</p>
 * <p>Beschreibung: Container zum Erfassen von Tageszetteleingaben</p>
 */

public class TageszettelEingaben extends TageszettelEingabenGenerated {

  public TageszettelEingaben() {
  }

  public TageszettelEingaben(Integer id) {
    this();
    setId(id);
  }

  public TageszettelEingaben(MsObject parent) {
    // Unlike the id constructor, this passes the parent to the generated superclass constructor.
    super(parent);
  }

  public void appendAsXmlToSpalten(XmlElement toFillElement) {
    appendAsXmlToSpalte(toFillElement,"Datum",10,"left");
    appendAsXmlToSpalte(toFillElement,"Pers-Nr",10,"left");
    appendAsXmlToSpalte(toFillElement,"Produkt-Nr",12,"left");
    appendAsXmlToSpalte(toFillElement,"KOST",10,"left");
    appendAsXmlToSpalte(toFillElement,"Pos",10,"left");
    appendAsXmlToSpalte(toFillElement,"Zeit",10,"left");
    appendAsXmlToSpalte(toFillElement,"KOST",10,"left");
    appendAsXmlToSpalte(toFillElement,"Bezeichnung",20,"left");
    appendAsXmlToSpalte(toFillElement,"E-Kosten",10,"left");
  }

  public void createTageszettelMaterial() {
    add(new TageszettelEingabeMaterial());
  }

  public void createTageszettelMaterial(Nachkalkulation aNachkalkulation) {
    add(new TageszettelEingabeMaterial(aNachkalkulation));
  }

  public TageszettelEingaben getTageszettelEingabeMaterialien() {
    // The result is a fresh container that holds the same entry objects, and the current list is
    // left unchanged.
    TageszettelEingaben theTageszettelEingaben = new TageszettelEingaben();
    for ( int i = 0; i < this.size(); i++) {
      // Activity entries answer false to isMaterial and are skipped.
      if ( this.get(i).isMaterial() ) theTageszettelEingaben.add(this.get(i));
    }
    return theTageszettelEingaben;
  }

  public String infoString() {
    return super.infoString() ;
  }

  /**
   * Testen
   * @param args String[]
   */
  public static void main(String[] args) {
    MsObject dummy = new TageszettelEingaben();
    System.out.println("Dummy: " + dummy.toString() );
  }

}
