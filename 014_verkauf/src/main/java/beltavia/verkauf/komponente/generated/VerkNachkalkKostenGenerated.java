/*
 * Holds eight cost values of one sales object: a date, TagesPreis and ListenPreis amounts each in
 * a Mit and an Ohne variant, and the EigenLeistung, FremdLeistung and GemeinKosten amounts. Each
 * field has a getter that returns the held object and a setter that replaces it. childs() and
 * ivars() publish the eight fields after the parent's entries. The other overrides forward
 * unchanged to AbstractVerkaufsObject, and no value is computed here.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

public abstract class VerkNachkalkKostenGenerated extends AbstractVerkaufsObject
{
  /**
   * Every field starts as its own empty instance and none is shared, so setting one amount never
   * changes another.
   */
  protected MsDate _datum = new MsDate();
  protected MsAmount _eigenLeistung = new MsAmount();
  /**
   * The Mit and Ohne fields are independent objects; nothing in this class derives one from the
   * other.
   */
  protected MsAmount _tagesPreisMit = new MsAmount();
  protected MsAmount _tagesPreisOhne = new MsAmount();
  protected MsAmount _listenPreisMit = new MsAmount();
  protected MsAmount _listenPreisOhne = new MsAmount();
  protected MsAmount _fremdLeistung = new MsAmount();
  protected MsAmount _gemeinKosten = new MsAmount();
  

  public VerkNachkalkKostenGenerated () {}
  

  public VerkNachkalkKostenGenerated (final Integer pId)
  {
    this();
    
    setId(pId);
  }


  public VerkNachkalkKostenGenerated (final MsObject pParent)
  {
    this();

    setParent(pParent);
  }

  
  /**
   * Lists the eight fields, each key the field name with an uppercase first letter, after the
   * parent's children. The order must stay in step with ivars().
   */
  @Override
  public MsChilds childs ()
  {
    // Starting from the parent's list keeps its children ahead of these eight.
    final MsChilds erg = super.childs();
    
    erg.add("Datum", _datum);
    erg.add("EigenLeistung", _eigenLeistung);
    erg.add("TagesPreisMit", _tagesPreisMit);
    erg.add("TagesPreisOhne", _tagesPreisOhne);
    erg.add("ListenPreisMit", _listenPreisMit);
    erg.add("ListenPreisOhne", _listenPreisOhne);
    erg.add("FremdLeistung", _fremdLeistung);
    erg.add("GemeinKosten", _gemeinKosten);
  
    return erg;
  }
  
  
  /**
   * Like getAsListenElement below, this forwards unchanged and adds nothing at this level.
   */
  @Override
  public NamedObjectIds getAlleFelder ()
  {
    return super.getAlleFelder();
  }
  
  
  @Override
  public String getAsListenElement (final ListenElement pListenElement)
  {
    return super.getAsListenElement(pListenElement);
  }
  
  
  /**
   * Getters return the held objects, so a caller can change a value in place without calling a
   * setter.
   */
  public MsDate getDatum ()
  {
    return _datum;
  }


  public MsAmount getEigenLeistung ()
  {
    return _eigenLeistung;
  }


  public MsAmount getFremdLeistung ()
  {
    return _fremdLeistung;
  }


  public MsAmount getGemeinKosten ()
  {
    return _gemeinKosten;
  }


  public MsAmount getListenPreisMit ()
  {
    return _listenPreisMit;
  }


  public MsAmount getListenPreisOhne ()
  {
    return _listenPreisOhne;
  }


  public MsAmount getTagesPreisMit ()
  {
    return _tagesPreisMit;
  }


  public MsAmount getTagesPreisOhne ()
  {
    return _tagesPreisOhne;
  }


  /**
   * Passes the message through unchanged; this class adds no field-specific import step.
   */
  @Override
  public void importData (final ImportedData pImportedData, final XmlElement pDataMessage)
  {
    super.importData(pImportedData, pDataMessage);
  }
  
  
  @Override
  public String infoString ()
  {
    return super.infoString();
  }
  
  
  /**
   * Eight entries in the same order as childs(). Each pairs a type name with the lowercase field
   * name.
   */
  @Override
  public MsIvars ivars ()
  {
    // Extending the parent's entries keeps them listed before these eight.
    final MsIvars erg = super.ivars();

    erg.add(MsDate.class.getCanonicalName(), "datum");
    erg.add(MsAmount.class.getCanonicalName(), "eigenLeistung");
    erg.add(MsAmount.class.getCanonicalName(), "tagesPreisMit");
    erg.add(MsAmount.class.getCanonicalName(), "tagesPreisOhne");
    erg.add(MsAmount.class.getCanonicalName(), "listenPreisMit");
    erg.add(MsAmount.class.getCanonicalName(), "listenPreisOhne");
    erg.add(MsAmount.class.getCanonicalName(), "fremdLeistung");
    erg.add(MsAmount.class.getCanonicalName(), "gemeinKosten");
    
    return erg;
  }


  /**
   * Setters replace the reference, so a caller still holding the old object from a getter no
   * longer affects what childs() reports.
   */
  public void setDatum (final MsDate pDatum)
  {
    _datum = pDatum;
  }


  public void setEigenLeistung (final MsAmount pEigenLeistung)
  {
    _eigenLeistung = pEigenLeistung;
  }


  public void setFremdLeistung (final MsAmount pFremdLeistung)
  {
    _fremdLeistung = pFremdLeistung;
  }


  public void setGemeinKosten (final MsAmount pGemeinKosten)
  {
    _gemeinKosten = pGemeinKosten;
  }


  public void setListenPreisMit (final MsAmount pListenPreisMit)
  {
    _listenPreisMit = pListenPreisMit;
  }


  public void setListenPreisOhne (final MsAmount pListenPreisOhne)
  {
    _listenPreisOhne = pListenPreisOhne;
  }


  public void setTagesPreisMit (final MsAmount pTagesPreisMit)
  {
    _tagesPreisMit = pTagesPreisMit;
  }


  public void setTagesPreisOhne (final MsAmount pTagesPreisOhne)
  {
    _tagesPreisOhne = pTagesPreisOhne;
  }
  
}
