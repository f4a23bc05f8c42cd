package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwTextbausteinDokument;
import beltavia.einkauf.komponente.TwTextbausteinVariante;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Schnittstelle für einen Textbaustein wie zum Beispiel den Gruß vor oder nach einem Geschäftsbriefinhalt.
 */
public abstract class TwTextbausteinGenerated extends AbstractEinkaufObject {
  /**
   * Reference fields start as null. The getter asks the database to load whatever object this
   * field holds at call time.
   */
  protected TwTextbausteinDokument _dokument;
  protected TwTextbausteinVariante _variante;
  /**
   * Value fields start as empty MsString instances, so the String setters can call set on them
   * without a null check.
   */
  protected MsString _kopf = new MsString();
  protected MsString _fuss = new MsString();

  public TwTextbausteinGenerated () {
    super ();
  }

  /**
   * Delegates to the no-argument constructor first so field initialisation happens before the id
   * is assigned.
   */
  public TwTextbausteinGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwTextbausteinGenerated (MsObject parent) {
    this ();
    setParent (parent);
  }

  public abstract void initDokument ();

  /**
   * Every call asks the database to load the referenced object before returning it. Read _dokument
   * directly where that load must be avoided.
   */
  public TwTextbausteinDokument getDokument () {
    ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject (_dokument);
    return _dokument;
  }

  /**
   * Only replaces the reference. No load is triggered until the next getDokument call.
   */
  public void setDokument (TwTextbausteinDokument dokument) {
    _dokument = dokument;
  }

  public abstract void initVariante ();

  /**
   * Ordnet diesen Textbaustein einer Variante zu.
   */
  public TwTextbausteinVariante getVariante () {
    ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject (_variante);
    return _variante;
  }

  /**
   * Ordnet diesen Textbaustein einer Variante zu.
   */
  public void setVariante (TwTextbausteinVariante variante) {
    _variante = variante;
  }

  /**
   * Text, der im Briefkopf nach der Anrede erscheint, z.B. 'Hiermit übersenden wir Ihnen wie vereinbart die Kopie der Rechnung.'
   */
  public MsString getKopf () {
    return _kopf;
  }

  /**
   * Text, der im Briefkopf nach der Anrede erscheint, z.B. 'Hiermit übersenden wir Ihnen wie vereinbart die Kopie der Rechnung.'
   */
  public void setKopf (MsString kopf) {
    // Replaces the held MsString instance. A caller holding the old instance from getKopf no
    // longer affects this object.
    _kopf = kopf;
  }

  /**
   * Text, der im Briefkopf nach der Anrede erscheint, z.B. 'Hiermit übersenden wir Ihnen wie vereinbart die Kopie der Rechnung.'
   */
  public void setKopf (String kopf) {
    // Writes into the existing MsString instead of replacing it, so references obtained earlier
    // through getKopf see the new text.
    _kopf.set (kopf);
  }

  public MsString getFuss () {
    return _fuss;
  }

  public void setFuss (MsString fuss) {
    _fuss = fuss;
  }

  public void setFuss (String fuss) {
    // Changes the current Fuss instance in place. setFuss(MsString) swaps the instance instead.
    _fuss.set (fuss);
  }

  /**
   * The child names added here must stay in step with the field names listed in ivars.
   */
  public MsChilds childs () {
    MsChilds childs = super.childs ();
    childs.add ("Dokument", _dokument);
    childs.add ("Variante", _variante);
    childs.add ("Kopf", _kopf);
    childs.add ("Fuss", _fuss);
    return childs;
  }

  public MsIvars ivars () {
    MsIvars ivars = super.ivars ();
    // Each entry pairs a fully qualified type name with the field name without its underscore.
    // Renaming a field or type requires changing it here too.
    ivars.add ("beltavia.einkauf.komponente.TwTextbausteinDokument", "dokument");
    ivars.add ("beltavia.einkauf.komponente.TwTextbausteinVariante", "variante");
    ivars.add ("beltavia.system.MsString", "kopf");
    ivars.add ("beltavia.system.MsString", "fuss");
    return ivars;
  }

  public void importData (ImportedData is, XmlElement xml) {
    super.importData (is, xml);
  }

  public NamedObjectIds getAlleFelder () {
    return super.getAlleFelder ();
  }

  public String getAsListenElement (ListenElement le) {
    return super.getAsListenElement (le);
  }

  public String infoString () {
    return super.infoString ();
  }

  // END OF GENERATED SOURCE
}
