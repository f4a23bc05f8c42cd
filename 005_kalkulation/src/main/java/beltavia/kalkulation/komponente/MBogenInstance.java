/*
 * Links a NutzenBogenGruppe and a ProduktEingabe under a MaschinenBogenGruppe parent. Every
 * parent-taking constructor registers the object with the Kalkulation database; the
 * NutzenBogenGruppe variant copies the ProduktEingabe reference from the parent's FalzbogenGruppe.
 * setNutzenBogenGruppe saves immediately, while XML export, the info text and the product
 * thickness read both links.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzBogenGruppeGenerated;
import beltavia.kalkulation.komponente.generated.MBogenInstanceGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class MBogenInstance extends MBogenInstanceGenerated {

public MBogenInstance() {
  super ();
}

public MBogenInstance(Integer id) {
  super (id);
}

public MBogenInstance(MsObject parent) {
  this();
  setParent(parent);
  Kalkulation kalk = Kalkulation.getKalkulation();
  ((MsKomponentenObject)kalk).getDatabase().addObject(this);
}

public MBogenInstance (MsObject parent,NutzenBogenGruppe b) {
  this(parent);
  // Needs the parent set by this(parent), because getMaschinenBogenGruppe casts parent(); the
  // ProduktEingabe is set before setNutzenBogenGruppe, so the save there already includes it.
  setProduktEingabe(((FalzBogenGruppeGenerated)getMaschinenBogenGruppe().getFalzbogenGruppe()).getProduktEingabe());
  setNutzenBogenGruppe(b);
}

public MBogenInstance(MsObject parent,ProduktEingabe produktEinagbe) {
  this(parent);
  setProduktEingabe(produktEinagbe);
}

public void appendAsXmlTo(XmlElement parentElement) {
  // Throws NullPointerException when either link is null, since toString is called on both.
  XmlElement maschinenBogenInstanceElement = new XmlElement("MaschinenbogenInstance",infoString());
  parentElement.addXmlElement(maschinenBogenInstanceElement);
  maschinenBogenInstanceElement.addXmlElement(new XmlElement("objectId",asObjectIdString()));
  maschinenBogenInstanceElement.addXmlElement(new XmlElement("nutzenBogenGruppe",getNutzenBogenGruppe().toString()));
  maschinenBogenInstanceElement.addXmlElement(new XmlElement("produktEingabe",getProduktEingabe().toString()));
}

/**
 * The new MsFixedDecimal is replaced; the result is calcPapierstärke() of the paper grammage of
 * the ProduktEingabe's paper.
 */
public MsFixedDecimal calcProduktstärke() {
  MsFixedDecimal d = new MsFixedDecimal();
  AbstractPapierFarbe papier = getProduktEingabe().getPapier();
  PapierGrammatur pg = papier.getPapierGrammatur();
  d = pg.calcPapierstärke();
  return d;
}

public void copyFrom(MsObject source) {
  MBogenInstance s = (MBogenInstance)source;
  // Both links become copies from getCopyOf rather than the source's own objects; the overridden
  // setNutzenBogenGruppe also saves this object.
  this.setNutzenBogenGruppe((NutzenBogenGruppe)getCopyOf(s.getNutzenBogenGruppe()));
  this.setProduktEingabe((ProduktEingabe)getCopyOf(s.getProduktEingabe()));
}

public MaschinenBogenGruppe getMaschinenBogenGruppe() {
  ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent());
  return (MaschinenBogenGruppe)parent();
}

public MsObject getSqlParent () {
  return parent();
}

public String infoString() {
  // Only a missing NutzenBogenGruppe is handled here; a null ProduktEingabe still throws.
  if (getNutzenBogenGruppe() == null) {
    return getProduktEingabe().infoString()+" NutzenBogenGruppe: null !!!";
  }
  return getProduktEingabe().infoString()+" "+getNutzenBogenGruppe().infoString();
}

public static void main (String[] args) {
  MsObject dummy = new MBogenInstance ();
  System.out.println("Dummy: "+dummy.toString());
}

public void queryRepair() {
  // nothing
}

/**
 * Each change is saved at once, including the calls made during construction and copyFrom.
 */
public void setNutzenBogenGruppe(NutzenBogenGruppe b) {
  super.setNutzenBogenGruppe(b);
  updateDatabase();
}

public void updateRohbogenFormate(MsFormat rohbogenFormat) {
  // Changes the format of the linked group, not of this object, and saves nothing here.
  getNutzenBogenGruppe().setFormat(rohbogenFormat);
}
}
