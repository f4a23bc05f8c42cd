/*
 * Holds the state of a search in the sales component: a referenced TwPositionenFrame that is
 * loaded on demand, a tab index and a single-query flag. The getters hand out the field objects
 * themselves, so callers share them with this instance. childs() and ivars() extend the superclass
 * lists with the same three fields, using capitalised child names and lower-case variable names,
 * so both lists must be kept in step with the fields when one is added.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.TwPositionenFrame;
import beltavia.verkauf.komponente.Verkauf;

public abstract class SearchClientDataGenerated extends AbstractVerkaufsObject
{
  /**
   * Has no initializer, so it stays null until setSearchedObject is called; unlike the two value
   * fields below, it refers to another component object.
   */
  protected TwPositionenFrame  _searchedObject;
  protected MsInteger          _tabIndex = new MsInteger();
  protected MsBoolean          _querySingle = new MsBoolean();

  /* Allgemeine Konstruktoren, Getter und Setter */

  public SearchClientDataGenerated()
  {
    super();
  }

  public SearchClientDataGenerated(Integer i_Id)
  {
    this();
    setId(i_Id);
  }

  public SearchClientDataGenerated(MsObject i_Parent)
  {
    this();
    setParent(i_Parent);
  }

  /* Generierte Methoden */

  public abstract void initSearchedObject();

  /**
   * Before returning, passes the field to queryLoadObject on the Verkauf component's database, so
   * every call can trigger a load; the returned reference is the field itself.
   */
  public TwPositionenFrame getSearchedObject()
  {
    /*** get_SearchedObject: */

    // Objekt ggf. nachladen:
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_searchedObject);

    return  _searchedObject;
  }

  public void setSearchedObject(TwPositionenFrame i_Value)
  {
    /*** set_SearchedObject: */
    _searchedObject = i_Value;
  }

  public MsInteger getTabIndex()
  {
    /*** get_TabIndex: */
    return  _tabIndex;
  }

  /**
   * Replaces the held MsInteger, so a reference obtained earlier from getTabIndex no longer
   * reflects this object; the Integer and int overloads below instead write into the existing
   * instance.
   */
  public void setTabIndex(MsInteger i_Value)
  {
    /*** set_TabIndex: */
    _tabIndex = i_Value;
  }

  public void setTabIndex(Integer i_Value)
  {
    /*** set_TabIndex: */
    _tabIndex.set(i_Value);
  }

  public void setTabIndex(int i_Value)
  {
    /*** set_TabIndex: */
    _tabIndex.set(i_Value);
  }

  public MsBoolean getQuerySingle()
  {
    /*** get_QuerySingle: */
    return  _querySingle;
  }

  public void setQuerySingle(MsBoolean i_Value)
  {
    /*** set_QuerySingle: */
    _querySingle = i_Value;
  }

  public void setQuerySingle(Boolean i_Value)
  {
    /*** set_QuerySingle: */
    _querySingle.set(i_Value);
  }

  public void setQuerySingle(boolean i_Value)
  {
    /*** set_QuerySingle: */
    _querySingle.set(i_Value);
  }

  /** Liefert die dem Objekt untergeordneten Objekte. */
  @Override
  public MsChilds childs()
  { MsChilds lr_Childs;

    /*** childs: */

    lr_Childs = super.childs();
    // The field is passed as it stands, also while it is still null, because this bypasses
    // getSearchedObject and its load step.
    lr_Childs.add("SearchedObject", _searchedObject);
    lr_Childs.add("TabIndex", _tabIndex);
    lr_Childs.add("QuerySingle", _querySingle);

    return  lr_Childs;
  }

  /** Liefert Informationen über aktuelle Instanzvariablen
      bzw. Klassen-Variablen des Objekts.        */
  @Override
  public MsIvars ivars()
  { MsIvars  lr_Ivars;

    /*** ivars: */

    lr_Ivars = super.ivars();
    // Each entry pairs the fully qualified type with the field name minus its underscore, in the
    // same order as childs().
    lr_Ivars.add("beltavia.verkauf.komponente.TwPositionenFrame", "searchedObject");
    lr_Ivars.add("beltavia.system.MsInteger", "tabIndex");
    lr_Ivars.add("beltavia.system.MsBoolean", "querySingle");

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
