/*
 * Base class for account groups that each hold three ledger accounts, one per VAT rate: full, half
 * and none. These accounts are exchanged with an edit page through a ParameterHashtable.
 * getThePageDataForGruppe fills the page with the current accounts and the selectable account
 * lists from the shared Buchhaltung instance. storeThePageDataFor reads the chosen accounts back,
 * saves them and then hands the rest to the superclass. An unset account goes to the page as a
 * placeholder id with an empty name, and getKonto turns that back into null when the page is
 * stored.
 */
package beltavia.buchhaltung.komponente;

import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public abstract class  BuhaAbstractGruppe extends    beltavia.buchhaltung.komponente.generated.BuhaAbstractGruppeGenerated
{
  public  BuhaAbstractGruppe()
  {
    super();
  }

  public  BuhaAbstractGruppe(Integer id)
  {
    this();
    this.setId(id);

  }

  public BuhaAbstractGruppe(MsObject parent)
  {
    this();
    this.setParent(parent);

  }

  /**
   * Writes one "gruppe" element holding the object id, the Vorgangs id, the label and the deleted
   * flag as text. Three of the values are converted with toString, so those getters must not
   * return null here.
   */
  public void appendAsXmlTo(XmlElement xmlParent)
  {
    XmlElement xml = xmlParent.appendXmlElement("gruppe");
    xml.addXmlElement("buhaId",   this.createObjectId().toString());
    xml.addXmlElement("gruppe",   this.getVorgangsId().toString());
    xml.addXmlElement("bezeichnung",   this.getBezeichnung().get());
    xml.addXmlElement("isGeloescht",   this.getIsGelöscht().toString());

  }


  /**
   * All three selectable lists come from the same account set, the one returned by
   * getErlösGruppeKontenWithoutFirst, whatever the concrete group type. The lists differ only in
   * which per-rate subset is taken from it.
   */
  public MsCollection getAlleKontenHalb()
  {
    BuhaAbstractFibuKonten konten = Buchhaltung.getBuchhaltung().getErlösGruppeKontenWithoutFirst();
    return konten.getAlleKontenHalb();
  }

  public MsCollection getAlleKontenKeine()
  {
    BuhaAbstractFibuKonten konten = Buchhaltung.getBuchhaltung().getErlösGruppeKontenWithoutFirst();
    return konten.getAlleKontenKeine();
  }

  public MsCollection getAlleKontenVoll()
  {
    BuhaAbstractFibuKonten konten = Buchhaltung.getBuchhaltung().getErlösGruppeKontenWithoutFirst();
    return konten.getAlleKontenVoll();
  }

  public Buchhaltung getBuchhaltung()
  {
    return Buchhaltung.getInstance();
  }

  /**
   * Resolves the account chosen on the page under key. An id whose name is empty yields null, and
   * any other id is looked up in the hashtable and cast to an account. An empty name is what the
   * AsNamedObjectId methods produce for an unset account.
   */
  public BuhaAbstractFibuKonto getKonto(ParameterHashtable hashtable, String key)
  {
    BuhaAbstractFibuKonto ret;

    NamedObjectId objectId = hashtable.getNamedObjectId(key);
    if(objectId.getName().equals(""))
     {
        ret = null;
    }
    else
    {
      ret =  (BuhaAbstractFibuKonto)hashtable.getTheObjectFromNamedObjectId(key);
    }
    return ret;
  }

  /**
   * Falls back to a placeholder id built from "", "defaultFibuKonto" and 0 when no half-rate
   * account is set, so the page always receives a value. The other two AsNamedObjectId methods
   * work the same way for their rates.
   */
  public NamedObjectId getKontoFürHalbeUmsatzsteuerAsNamedObjectId()
  {
    NamedObjectId ret;
    if(this.getKontoFürHalbeUmsatzsteuer() == null)
    {
      ret = new NamedObjectId("", "defaultFibuKonto", 0);
    }
    else
    {
      ret = this.getKontoFürHalbeUmsatzsteuer().asNamedObjectId();
    }
    return ret;
  }

  public NamedObjectId getKontoFürKeineUmsatzsteuerAsNamedObjectId()
  {
    NamedObjectId ret;
    if(this.getKontoFürKeineUmsatzsteuer() == null)
    {
      ret = new NamedObjectId("", "defaultFibuKonto", 0);
    }
    else
    {
      ret = this.getKontoFürKeineUmsatzsteuer().asNamedObjectId();
    }
    return ret;
  }

  /**
   * The full-rate account lives in the generic konto field, so getKonto and setKonto are the
   * full-rate accessors throughout this class.
   */
  public BuhaAbstractFibuKonto getKontoFürVolleUmsatzsteuer()
  {
    return this.getKonto();
  }


  public NamedObjectId getKontoFürVolleUmsatzsteuerAsNamedObjectId()
  {
    NamedObjectId ret;
    if(this.getKonto() == null)
    {
      ret = new NamedObjectId("", "defaultFibuKonto", 0);
    }
    else
    {
      ret = this.getKonto().asNamedObjectId();
    }
    return ret;
  }

  /**
   * The three group frames share one page layout; any other page name is handled by the
   * superclass.
   */
  public ParameterHashtable getThePageDataFor(String seitenName)
  {
    if(seitenName.equalsIgnoreCase("BuchhaltungErlösGruppenFrame"))
    {
      return getThePageDataForGruppe();
    }
    else if(seitenName.equalsIgnoreCase("BuchhaltungProvisionsGruppenFrame"))
    {
      return getThePageDataForGruppe();
    }
    else if(seitenName.equalsIgnoreCase("BuchhaltungKostengruppenFrame"))
    {
      return getThePageDataForGruppe();
    }
    else
    {
      return super.getThePageDataFor(seitenName);
    }
  }

  /**
   * Each key is first declared with its type and then filled. For every rate the page gets both
   * the current choice, as a single NamedObjectId, and the list of possible choices, as
   * NamedObjectIds.
   */
  public ParameterHashtable getThePageDataForGruppe()
  {
    ParameterHashtable ret =new ParameterHashtable(new String[]{
    "String",         "erloesgruppe",
    "String",         "typ",
    "NamedObjectId",  "volleUmsatzsteuer",
    "NamedObjectIds", "kontenVolleUmsatzsteuer",
    "NamedObjectId",  "halbeUmsatzsteuer",
    "NamedObjectIds", "kontenHalbeUmsatzsteuer",
    "NamedObjectId",  "keineUmsatzsteuer",
    "NamedObjectIds", "kontenKeineUmsatzsteuer"
    });

    ret.putString("erloesgruppe", this.getBezeichnung());
    ret.putString("typ", this.getTypString());
    ret.putNamedObjectIds("kontenVolleUmsatzsteuer", this.getAlleKontenVoll().asNamedObjectIds());
    ret.putNamedObjectId( "volleUmsatzsteuer", this.getKontoFürVolleUmsatzsteuerAsNamedObjectId());
    ret.putNamedObjectIds("kontenHalbeUmsatzsteuer", this.getAlleKontenHalb().asNamedObjectIds());
    ret.putNamedObjectId( "halbeUmsatzsteuer", this.getKontoFürHalbeUmsatzsteuerAsNamedObjectId());
    ret.putNamedObjectIds("kontenKeineUmsatzsteuer", this.getAlleKontenKeine().asNamedObjectIds());
    ret.putNamedObjectId( "keineUmsatzsteuer", this.getKontoFürKeineUmsatzsteuerAsNamedObjectId());

    return ret;
  }

  /**
   * Returns an empty string here; a subclass can override it to fill the "typ" field of the page.
   */
  public String getTypString()
  {
    return "";
  }

	public String  infoString()
	{
		return super.infoString();
	}


  void newMethod()
  {
  }

  /**
   * The three accounts are set and written with updateDatabase before the superclass handles the
   * rest of the page. Because each account goes through getKonto, a placeholder id sent out for
   * "no account" clears the field to null instead of reaching the cast.
   */
  public ParameterHashtable storeThePageDataFor(String aSeitenName, ParameterHashtable  aTheVars)
  {
    this.setKonto(this.getKonto(aTheVars, "volleUmsatzsteuer"));
    this.setKontoFürHalbeUmsatzsteuer(this.getKonto(aTheVars, "halbeUmsatzsteuer"));
    this.setKontoFürKeineUmsatzsteuer(this.getKonto(aTheVars, "keineUmsatzsteuer"));

    this.updateDatabase();

    return super.storeThePageDataFor(aSeitenName, aTheVars);
  }



  /**
   * Returns the half-rate account if art.isHalb() is true, otherwise the no-rate account if
   * art.isKeine() is true. Any other kind counts as full rate and gets getKonto(); art must not be
   * null.
   */
  public BuhaAbstractFibuKonto getKontoFür(BuhaUmsatzSteuerArt art)
  {
    BuhaAbstractFibuKonto ret;
    if(art.isHalb())
    {
      ret = this.getKontoFürHalbeUmsatzsteuer();
    }
    else if(art.isKeine())
    {
      ret = this.getKontoFürKeineUmsatzsteuer();
    }
    else
    {
      ret = this.getKonto();
    }
    return ret;
  }

  public void append2LevelsAsXmlTo(XmlElement xml)
  {
    xml.addXmlElement("objectId",   this.asObjectIdString());
  }


  /**
   * Returns an empty string when no half-rate account is set, otherwise the account's number with
   * BU. The keine variant below follows the same rule.
   */
  public String getKontoNummerFürHalbeUmsatzsteuer()
  {
    String ret;
    if(this.getKontoFürHalbeUmsatzsteuer() == null)
    {
      ret = "";
    }
    else
    {
      ret = this.getKontoFürHalbeUmsatzsteuer().getNummerWithBU().get();
    }
    return ret;
  }

  public String getKontoNummerFürKeineUmsatzsteuer()
  {
    String ret;
    if(this.getKontoFürKeineUmsatzsteuer() == null)
    {
      ret = "";
    }
    else
    {
      ret = this.getKontoFürKeineUmsatzsteuer().getNummerWithBU().get();
    }
    return ret;
  }
  /**
   * Only resets the full-rate account; the half and none accounts change only through their own
   * init methods. Each init method copies the default for its rate from the shared ErlösGruppe
   * account set straight into the field, without going through the setter.
   */
  public void initKonto()
  {
    initKontoFürVolleUmsatzsteuer();
  }

  public void initKontoFürHalbeUmsatzsteuer()
  {
    _kontoFürHalbeUmsatzsteuer=Buchhaltung.getBuchhaltung().getErlösGruppeKonten().getKontoFürHalbeUmsatzsteuer();
  }

  public void initKontoFürKeineUmsatzsteuer()
  {
    _kontoFürKeineUmsatzsteuer=Buchhaltung.getBuchhaltung().getErlösGruppeKonten().getKontoFürKeineUmsatzsteuer();
  }
  public void initKontoFürVolleUmsatzsteuer()
  {
    _konto=Buchhaltung.getBuchhaltung().getErlösGruppeKonten().getKontoFürVolleUmsatzsteuer();
  }

  /**
   * Appends the full-rate account number, then the half-rate and no-rate numbers, with "|" between
   * them. When neither the half nor the none account is set, the result ends in "||".
   */
  public String tableName()
  {
    return   super.tableName()
      + this.getKonto().getNummerWithBU()
      +  "|"
      + getKontoNummerFürHalbeUmsatzsteuer()
      +  "|"
      + getKontoNummerFürKeineUmsatzsteuer();
  }

}
