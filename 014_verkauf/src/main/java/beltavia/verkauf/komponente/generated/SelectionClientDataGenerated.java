/*
 * Carries the criteria of a selection in the sales component: a user id, a selection type, a
 * from/to pair of VerkNummer with a flag, a date range with a flag, a status and a maximum count.
 * The value fields (ObjectId, MsBoolean, MsDateRange, MsInteger) are allocated with the instance.
 * The four component references start null and are run through the database's queryLoadObject each
 * time their getter is called. childs() and ivars() extend the superclass lists with all nine
 * fields in declaration order, so a new field must be added to the fields, both lists and its
 * accessors together.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDateRange;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.SelectionStatus;
import beltavia.verkauf.komponente.SelectionTyp;
import beltavia.verkauf.komponente.VerkNummer;
import beltavia.verkauf.komponente.Verkauf;

public abstract class SelectionClientDataGenerated extends AbstractVerkaufsObject
{
  protected ObjectId         _user = new ObjectId();
  /**
   * This field, _vonNummer, _bisNummer and _status have no initializer and stay null until their
   * setters run; their getters return them only after the load call.
   */
  protected SelectionTyp     _typ;
  protected MsBoolean        _queryNummern = new MsBoolean();
  protected VerkNummer       _vonNummer;
  protected VerkNummer       _bisNummer;
  protected MsBoolean        _queryZeitraum = new MsBoolean();
  protected MsDateRange      _zeitraum = new MsDateRange();
  protected SelectionStatus  _status;
  protected MsInteger        _maxAnzahl = new MsInteger();

  /* Allgemeine Konstruktoren, Getter und Setter */

  public SelectionClientDataGenerated()
  {
    super();
  }

  /**
   * Chains to the no-argument constructor so the field initializers have run before the id is
   * stored.
   */
  public SelectionClientDataGenerated(Integer i_Id)
  {
    this();
    setId(i_Id);
  }

  public SelectionClientDataGenerated(MsObject i_Parent)
  {
    this();
    setParent(i_Parent);
  }

  /* Generierte Methoden */

  public ObjectId getUser()
  {
    /*** get_User: */
    return  _user;
  }

  public void setUser(ObjectId i_Value)
  {
    /*** set_User: */
    _user = i_Value;
  }

  /**
   * Hands _typ to queryLoadObject on the Verkauf component's database before returning it, so a
   * reference stored by setTyp can be loaded on its first read. getVonNummer, getBisNummer and
   * getStatus follow the same sequence.
   */
  public SelectionTyp getTyp()
  {
    /*** get_Typ: */

    // Objekt ggf. nachladen:
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_typ);

    return  _typ;
  }

  public void setTyp(SelectionTyp i_Value)
  {
    /*** set_Typ: */
    _typ = i_Value;
  }

  public MsBoolean getQueryNummern()
  {
    /*** get_QueryNummern: */
    return  _queryNummern;
  }

  /**
   * Replaces the flag object, whereas the Boolean and boolean overloads below write into the
   * current one. Code that cached the result of getQueryNummern sees later changes only through
   * those overloads. The same split holds for QueryZeitraum and MaxAnzahl.
   */
  public void setQueryNummern(MsBoolean i_Value)
  {
    /*** set_QueryNummern: */
    _queryNummern = i_Value;
  }

  public void setQueryNummern(Boolean i_Value)
  {
    /*** set_QueryNummern: */
    _queryNummern.set(i_Value);
  }

  public void setQueryNummern(boolean i_Value)
  {
    /*** set_QueryNummern: */
    _queryNummern.set(i_Value);
  }

  public VerkNummer getVonNummer()
  {
    /*** get_VonNummer: */

    // Objekt ggf. nachladen:
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_vonNummer);

    return  _vonNummer;
  }

  /**
   * Only stores the reference; any loading happens later, in getVonNummer.
   */
  public void setVonNummer(VerkNummer i_Value)
  {
    /*** set_VonNummer: */
    _vonNummer = i_Value;
  }

  public VerkNummer getBisNummer()
  {
    /*** get_BisNummer: */

    // Objekt ggf. nachladen:
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_bisNummer);

    return  _bisNummer;
  }

  public void setBisNummer(VerkNummer i_Value)
  {
    /*** set_BisNummer: */
    _bisNummer = i_Value;
  }

  public MsBoolean getQueryZeitraum()
  {
    /*** get_QueryZeitraum: */
    return  _queryZeitraum;
  }

  public void setQueryZeitraum(MsBoolean i_Value)
  {
    /*** set_QueryZeitraum: */
    _queryZeitraum = i_Value;
  }

  public void setQueryZeitraum(Boolean i_Value)
  {
    /*** set_QueryZeitraum: */
    _queryZeitraum.set(i_Value);
  }

  public void setQueryZeitraum(boolean i_Value)
  {
    /*** set_QueryZeitraum: */
    _queryZeitraum.set(i_Value);
  }

  public MsDateRange getZeitraum()
  {
    /*** get_Zeitraum: */
    return  _zeitraum;
  }

  /**
   * Replaces the range object; unlike the flags and the count, the range has no overload that
   * writes into the existing instance.
   */
  public void setZeitraum(MsDateRange i_Value)
  {
    /*** set_Zeitraum: */
    _zeitraum = i_Value;
  }

  public SelectionStatus getStatus()
  {
    /*** get_Status: */

    // Objekt ggf. nachladen:
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_status);

    return  _status;
  }

  public void setStatus(SelectionStatus i_Value)
  {
    /*** set_Status: */
    _status = i_Value;
  }

  public MsInteger getMaxAnzahl()
  {
    /*** get_MaxAnzahl: */
    return  _maxAnzahl;
  }

  public void setMaxAnzahl(MsInteger i_Value)
  {
    /*** set_MaxAnzahl: */
    _maxAnzahl = i_Value;
  }

  public void setMaxAnzahl(Integer i_Value)
  {
    /*** set_MaxAnzahl: */
    _maxAnzahl.set(i_Value);
  }

  public void setMaxAnzahl(int i_Value)
  {
    /*** set_MaxAnzahl: */
    _maxAnzahl.set(i_Value);
  }

  /** Liefert die dem Objekt untergeordneten Objekte. */
  @Override
  public MsChilds childs()
  { MsChilds lr_Childs;

    /*** childs: */

    lr_Childs = super.childs();
    // Fields are passed as they stand, bypassing their getters, so the four component references
    // can still be null or not yet loaded at this point.
    lr_Childs.add("User", _user);
    lr_Childs.add("Typ", _typ);
    lr_Childs.add("QueryNummern", _queryNummern);
    lr_Childs.add("VonNummer", _vonNummer);
    lr_Childs.add("BisNummer", _bisNummer);
    lr_Childs.add("QueryZeitraum", _queryZeitraum);
    lr_Childs.add("Zeitraum", _zeitraum);
    lr_Childs.add("Status", _status);
    lr_Childs.add("MaxAnzahl", _maxAnzahl);

    return  lr_Childs;
  }

  /** Liefert Informationen über aktuelle Instanzvariablen
      bzw. Klassen-Variablen des Objekts.        */
  @Override
  public MsIvars ivars()
  { MsIvars  lr_Ivars;

    /*** ivars: */

    lr_Ivars = super.ivars();
    // Entries give the fully qualified type and the field name minus its underscore, in the same
    // order as childs(); ObjectId comes from the system package, the selection types and
    // VerkNummer from the sales package.
    lr_Ivars.add("beltavia.system.ObjectId", "user");
    lr_Ivars.add("beltavia.verkauf.komponente.SelectionTyp", "typ");
    lr_Ivars.add("beltavia.system.MsBoolean", "queryNummern");
    lr_Ivars.add("beltavia.verkauf.komponente.VerkNummer", "vonNummer");
    lr_Ivars.add("beltavia.verkauf.komponente.VerkNummer", "bisNummer");
    lr_Ivars.add("beltavia.system.MsBoolean", "queryZeitraum");
    lr_Ivars.add("beltavia.system.MsDateRange", "zeitraum");
    lr_Ivars.add("beltavia.verkauf.komponente.SelectionStatus", "status");
    lr_Ivars.add("beltavia.system.MsInteger", "maxAnzahl");

    return  lr_Ivars;
  }

  /** Importiert (exportierte) Daten und ihre zugehörigen Regeln. */
  @Override
  public void importData(ImportedData in_ImportedData, XmlElement in_Element)
  {
    /*** importData: */
    super.importData(in_ImportedData, in_Element);
  }

  /** Liefert alle Komponenten (Felder) des Objekts. */
  @Override
  public NamedObjectIds getAlleFelder()
  {
    /*** getAlleFelder: */
    return  super.getAlleFelder();
  }

  /** Liefert eine Repräsentation im Format eines Elements für gemischte Listen. */
  @Override
  public String getAsListenElement(ListenElement in_ListenElement)
  {
    /*** getAsListenElement: */
    return  super.getAsListenElement(in_ListenElement);
  }

  /** Liefert Objektwerte und Objektstruktur als lesbaren String. */
  @Override
  public String infoString()
  {
    /*** infoString: */
    return  super.infoString();
  }
}
