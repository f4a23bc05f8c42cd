/*
 * Holds one material's price list for one supplier and status, with its list prices; the parent is
 * loaded and cast to MaterialUsed. Dialog calls arrive through createNewObject, deleteObject,
 * getNewDataFor, getTheDataFor and storeTheDataFor, which branch on the dialog name. The price
 * list frames read through getTheDataForPreisliste and write through storeTheDataForPreisliste,
 * and other names go to the superclass. Deleting only sets a deleted flag and saves. tableName
 * builds pipe-separated labels from getLetzterStandAsString of the list prices, the supplier name
 * and the material path.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkPreislisteGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class EinkPreisliste extends EinkPreislisteGenerated {

  public EinkPreisliste() {
  }
  public EinkPreisliste(Integer id) {
    this();
    setId(id);
  }
  public EinkPreisliste(MsObject parent) {
    this();
    // A new price list starts undeleted, with the first supplier (the default one while there is
    // none other) and the first status, and one list price for the material; it is registered in
    // the database at once.
    setParent(parent);
    setIsGelöscht(false);
    setLieferant(Einkauf.getEinkauf().getLieferantenSorted().isEmpty() ? Einkauf.getEinkauf().getLieferanten().getDefaultObject() : Einkauf.getEinkauf().getLieferantenSorted().first());
    setStatus(Einkauf.getEinkauf().getLieferStati().first());
    // This must come after setParent, since getMaterialUsed loads and casts the parent.
    getListenPreise().newItem(getMaterialUsed());
    Einkauf.getEinkauf().getDatabase().addObject(this);
  }

  public void appendAsXmlTo(XmlElement element) {
    // The element's value is the label built by tableName("Preislisten").
    element.addXmlElement("Preisliste",asTableNamedObjectId("Preislisten").toString());
  }
  public ParameterHashtable createNewObject(XmlMessage xmlMessage) {
    final String entryDialog = xmlMessage.getDialog();
    if (entryDialog.equals("ListenpreiseFrame")
    || entryDialog.equals("PreislisteFrame")
    || entryDialog.equals("LieferantenPreislisteFrame")
    ) {
      // In the list price frames a new list price is created from the current first one before the
      // dialog data is returned.
      getListenPreise().newItem(getListenPreise().first());
    }
    return getTheDataFor(xmlMessage);
  }
  public void deleteItem() {
    // Deleting is a flag in the database; the row itself stays.
    setIsGelöscht(true);
    updateDatabase();
  }
  public ParameterHashtable deleteObject(XmlMessage massage) {
    final String entryDialog = massage.getDialog();
    // From the supplier information frame, the price list leaves its material's collection, is
    // flagged deleted, and the dialog gets an empty table.
    if (entryDialog.equals("EinkaufLieferinformationenFrame")) {
      getMaterialUsed().getPreislisten().remove(this);
      deleteItem();
      return new ParameterHashtable();
    } else {
      final ObjectId id = massage.getObjectId("theObject");
      if (entryDialog.equals("ListenpreiseFrame")
      || entryDialog.equals("PreislisteFrame")
      || entryDialog.equals("LieferantenPreislisteFrame")
      ) {
        // The id names the list price chosen in the dialog. If removing it empties the collection,
        // a new item is made from the removed entry, so this path never leaves the price list
        // without a list price.
        EinkListenPreisMenge e_l_p_m = (EinkListenPreisMenge)(Einkauf.getEinkauf().getTheObject(id));
        getListenPreise().removeFromDatabase(e_l_p_m);
        if (getListenPreise().isEmpty()) {
          getListenPreise().newItem(e_l_p_m);
        }
      }
      // This runs for every dialog except the supplier information frame, whatever branch was
      // taken above.
      queryRemoveSchickimicki(entryDialog,id);
      return getTheDataFor(massage);
    }
  }
  public String getFrameTitleFor(final String entryDialog) {
    if (entryDialog.equalsIgnoreCase("PreislisteFrame")
    || entryDialog.equalsIgnoreCase("LieferantenPreislisteFrame")
    ) {
      // Both price list frames show the material's path name as title; the names are compared
      // ignoring case, unlike the other dispatchers here.
      return getMaterial().getPathName();
    } else {
      return super.getFrameTitleFor(entryDialog);
    }
  }
  public NamedObjectId getInfo() {
    return new NamedObjectId(tableName("Preislisten"),createObjectId());
  }
  public NamedObjectIds getInfos() {
    // A list holding only one zero-priced entry yields no infos.
    return  getListenPreiseWithoutOnlyIsZero().getInfos(this);
  }
  public Kategorie getKategorie() {
    return  getMaterial().getKategorie();
  }
  public EinkListenPreiseMengen getListenPreiseSorted() {
    EinkListenPreiseMengen l_p_m = getListenPreise();
    // The collection is sorted through bubbleSort and that same object is returned.
    l_p_m.bubbleSort();
    return l_p_m;
  }
  public EinkListenPreiseMengen getListenPreiseWithoutOnlyIsZero() {
    EinkListenPreiseMengen l_p_ms = getListenPreise();
    // A single entry with a zero unit price amount counts as no prices, and a new empty collection
    // is returned. Two entries, even if both are zero, are sorted and returned.
    if (l_p_ms.size() == 1) {
      EinkPreisMenge e_p_m = l_p_ms.first();
      if (e_p_m.getPreisProEinheit().getAmount().isZero()) {
        return new EinkListenPreiseMengen();
      }
    }
    l_p_ms.bubbleSort();
    return l_p_ms;
  }
  public AbstractMaterial getMaterial() {
    return getMaterialUsed().getMaterial();
  }
  public MaterialUsed getMaterialUsed() {
    // The parent is loaded before the cast, and it must be a MaterialUsed.
    Einkauf.getEinkauf().getDatabase().queryLoadObject(parent());
    return ((MaterialUsed)(parent()));
  }
  public ParameterHashtable getNewDataFor(final String entryDialog,final ParameterHashtable parameters) {
    MsSystem.println("EinkPreisliste getNewDataFor: "+entryDialog);
    if (entryDialog.equals("PreislisteFrame")
    || entryDialog.equals("LieferantenPreislisteFrame")
    ) {
      // New data for the price list frames is the same as the data for an existing list.
      return getTheDataForPreisliste();
    } else {
      return super.getNewDataFor(entryDialog,parameters);
    }
  }
  public MsObject getSqlParent() {
    return parent();
  }
  public ParameterHashtable getTheDataFor(final String entryDialog) {
    MsSystem.println("EinkPreisliste getTheDataFor: "+entryDialog);
    if (entryDialog.equals("EinkaufLieferinformationenFrame")) {
      // The supplier information frame gets no data from a price list.
      return new ParameterHashtable();
    } else if (entryDialog.equals("PreislisteFrame")
    || entryDialog.equals("LieferantenPreislisteFrame")
    ) {
      return getTheDataForPreisliste();
    } else {
      return super.getTheDataFor(entryDialog);
    }
  }
  /**
   * Fills all ten declared keys. For supplier, status, quantity unit, price unit and list prices
   * it stores the choices and the current one.
   */
  public ParameterHashtable getTheDataForPreisliste() {
    // pairs of value type and key
    final ParameterHashtable result = new ParameterHashtable(new String[] {
      "NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant",
      "NamedObjectIds", "alleStati", "NamedObjectId", "status",
      "NamedObjectIds", "mengeneinheiten", "NamedObjectId", "mengeneinheit",
      "NamedObjectIds", "preiseinheiten", "NamedObjectId", "preiseinheit",
      "NamedObjectIds", "alleListenpreise", "NamedObjectId", "listenpreise"
    });
    MsAbstractCollection lieferanten = Einkauf.getEinkauf().getLieferantenForMaterial(getMaterial());
    // When no supplier is known for the material, only this list's own supplier is offered, so the
    // selected supplier is still among the choices.
    if (lieferanten.isEmpty()) {
      lieferanten = getLieferanten();
    }
    result.putNamedObjectIds("alleLieferanten", lieferanten.asNamedObjectIds());
    result.putNamedObjectId("lieferant", getLieferant().asNamedObjectId());

    result.putNamedObjectIds("alleStati", Einkauf.getEinkauf().getLieferStati().asNamedObjectIds()); 
    result.putNamedObjectId("status", getStatus().asNamedObjectId());

    // Unit choices come from the material's category, while the selected units are stored on the
    // list price collection.
    result.putNamedObjectIds("mengeneinheiten", getKategorie().getMengenEinheitenKategorie().asNamedObjectIds());
    result.putNamedObjectId("mengeneinheit", getListenPreise().getMengenEinheit().asNamedObjectId());
    result.putNamedObjectIds("preiseinheiten", getKategorie().getPreisEinheitenKategorie().asNamedObjectIds());
    result.putNamedObjectId("preiseinheit", getListenPreise().getPreisEinheit().asNamedObjectId());

    // The sorted list prices fill both the choice key and the selection key.
    result.putNamedObjectIdsAndId(
      "alleListenpreise" ,
      "listenpreise" ,
      getListenPreiseSorted().asTableIds()
    );
    return result;
  }
  public String infoString() {
    return super.infoString();
  }
  public static void main(String[] args) {
    MsObject obj  = new EinkPreisliste();
    System.out.println("Dummy: " + obj.toString());
  }
  void newMethod() {}
  public void storeTheDataFor(final String entryDialog, final ParameterHashtable parameters) {
    MsSystem.println("EinkPreisliste storeTheDataFor: "+entryDialog);
    if (entryDialog.equals("PreislisteFrame")
    || entryDialog.equals("LieferantenPreislisteFrame")
    ) {
      storeTheDataForPreisliste(parameters);
    } else {
      super.storeTheDataFor(entryDialog,parameters);
    }
  }
  public void storeTheDataForPreisliste(final ParameterHashtable parameters) {
    // Supplier and status are replaced by the objects named in the parameters.
    setLieferant((EinkLieferant)(parameters.getTheObjectFromNamedObjectId("lieferant")));
    setStatus((EinkLieferStatus)(parameters.getTheObjectFromNamedObjectId("status")));
    // The units belong to the list price collection, so it is saved before the price list itself.
    getListenPreise().setMengenEinheit((MengenEinheit)(parameters.getTheObjectFromNamedObjectId("mengeneinheit")));
    getListenPreise().setPreisEinheit((PreisEinheit)(parameters.getTheObjectFromNamedObjectId("preiseinheit")));
    getListenPreise().updateDatabase();
    updateDatabase();
  }
  public String tableName() {
    // For example, the label becomes "Preisliste|" followed by the list prices'
    // getLetzterStandAsString.
    return "Preisliste|"+getListenPreise().getLetzterStandAsString();
  }
  public String tableName(final String tableName) {
    // "Preislisten" adds the supplier name, and the overview name adds the material path and then
    // the supplier name. Any other name logs an error and falls back to the superclass infoString.
    if (tableName.equals("Preislisten")) {
      return tableName()+"|"+getLieferant().getName().get();
    } else if (tableName.equals("\u00dcbersicht")) {
      return tableName()+"|"+getMaterial().getPathName()+"|"+getLieferant().getName().get();
    } else {
      MsSystem.printError("EinkPreisliste - tableName: "+tableName+" nicht gefunden !!");
      return super.infoString();
    }
  }
  public EinkLieferanten getLieferanten() {
    // This collection holds only this list's supplier; getTheDataForPreisliste uses it when no
    // supplier is found for the material.
    final EinkLieferanten lieferanten = new EinkLieferanten();
    lieferanten.add(getLieferant());
    return lieferanten;
  }
}
