/*
 * Holds one mass-entry record for sheet paper. storeTheDataForBogenpapierMasseneingabe fills
 * format and running direction from request parameters. createMaterial then asks the sort to
 * create a sheet paper from the stored grammage, format, colour and running direction, links the
 * paper and the entry both ways, and saves. queryCreatePreisListe looks at the next entry in the
 * collection to decide whether a price list is stored.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BogenpapiereMasseneingabeGenerated;
import beltavia.kalkulation.komponente.generated.MaterialMasseneingabeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class BogenpapiereMasseneingabe extends BogenpapiereMasseneingabeGenerated {

public BogenpapiereMasseneingabe() {
}

public BogenpapiereMasseneingabe(Integer objectId) {
  super(objectId);
}

/**
 * Sets the parent, then registers the new entry with the database; the objectId constructor does
 * neither.
 */
public BogenpapiereMasseneingabe(MsObject parent) {
  this();
  setParent(parent);
  Kalkulation.getKalkulation().getDatabase().addObject(this);
}

/**
 * erzeuge einen neuen Bogenpapier und merke dir das in der masseneingabe
 */
public void createMaterial() {
  // Returns silently when no running direction is set, so the data must be stored first or the
  // direction passed to the two-argument constructor.
  if(getLaufrichtung()==null) return;
  // The created paper is marked as used and given the fibre direction from the mass-entry presets.
  // It is linked to this entry before updateDatabase saves the entry.
  BogenPapier message = (BogenPapier) getSorte().queryCreateBogenPapier(getGrammatur().get(),getFormat(),getFarbe().get(),getLaufrichtung());
  message.setStatus(MaterialStatus.getStatusBenutzt());
  message.setFaserrichtung(Kalkulation.getInstance().getVorbelegungMasseneingabe().getBogenFaserrichtung());
  setMaterialItem(message);
  message.setEingabe(this);
  updateDatabase();
}

public MsObject getSqlParent() {
  return parent();
}

public String infoString() {
  return super.infoString();
}

public static void main(String[] aArgs) {
  MsObject dummy = new BogenpapiereMasseneingabe();
  System.out.println("Dummy: " + dummy.toString());
}

/**
 * speichere alle daten in die masseneingabe
 */
public void storeTheDataForBogenpapierMasseneingabe(ParameterHashtable params) {
  MsSystem.println("BogenpapierMasseneingabe - storeTheDataForBogenpapierMasseneingabe");
  storeTheDataMasseneingabe (params);
  setFormat(((VorbelegungLieferformat) params.getTheObjectFromNamedObjectId("lieferformat")).getFormat());
  Laufrichtungen lRs = Kalkulation.getKalkulation().getBereicheParameter().getLaufrichtungen();
  // The three flags are checked in order, so the last true one wins: schmalbahn and
  // keineLaufrichtung both true leave "unbestimmt". If none is true, the previous direction stays.
  if(params.getBoolean("schmalbahn").get()) setLaufrichtung(lRs.get("SB"));
  if(params.getBoolean("breitbahn").get()) setLaufrichtung(lRs.get("BB"));
  if(params.getBoolean("keineLaufrichtung").get()) setLaufrichtung(lRs.get("unbestimmt"));
}
public BogenpapiereMasseneingabe(MsObject parent,Laufrichtung lFR) {
  this();
  setParent(parent);
  Kalkulation.getKalkulation().getDatabase().addObject(this);
  setLaufrichtung(lFR);
}

public int getMaterialKategorieAnzahl() {
  return 2;
}

public void createBogenpapierFromMasseneingabe() {
  createMaterial();
}

/**
 * eine Preisliste wird nur dann gespeichert, wenn es eine nächste Masseneingabe gibt,
 * deren Papier zum selben Material gehört wie das Papier dieser Masseneingabe,
 * und die Laufrichtung dieser Masseneingabe schmalbahn ist
 */
@Override
public boolean queryCreatePreisListe(MaterialMasseneingaben collection) {
  // True only when a next item exists (non-null), its material item has the same parent as this
  // one's, and this entry runs narrow-web.
  MaterialMasseneingabeGenerated temp = (MaterialMasseneingabeGenerated)collection.getNextItem(this);
  if(temp == null) return false;
  if(!((MsObject)temp.getMaterialItem()).parent().equals(((MsObject)getMaterialItem()).parent())) return false;
  return this.getLaufrichtung().isSchmalbahn();
}
}
