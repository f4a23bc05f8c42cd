/*
 * Holds the cost groups of one price/quantity entry of a sale: own fixed and variable hourly rates
 * at two rates, material costs (fixed or variable, daily or list price, with or without
 * surcharge), bought-in costs, overhead, a further amount and a date. Target costs are taken over
 * from an XML element, after which overhead is derived as a percentage of the parent's cost sum,
 * with the rate read from the sale's master data. The parent must be a VerkPreisMenge for the
 * overhead steps. Copies can be detached, registered with the database, or registered only
 * temporarily, and the values can be written back out as XML.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.verkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;

 /**
  * Objekt speichert alle Kostengruppen
  */

public class VerkKosten extends beltavia.verkauf.komponente.generated.VerkKostenGenerated
{

  /**
   * Every amount field starts as a new MsAmount and the date as a new MsDate, so the getters used
   * by the copy methods and appendAsXmlTo return an object on a fresh instance; the Integer
   * constructor leaves these fields to the superclass.
   */
  public VerkKosten()
  {
  	super();
    _eigenFixStundenSatz1  = new MsAmount();
    _eigenFixStundenSatz2  = new MsAmount();
    _eigenVarStundenSatz1  = new MsAmount();
    _eigenVarStundenSatz2  = new MsAmount();

    _matFixTagesPreisMit  = new MsAmount();
    _matFixTagesPreisOhne = new MsAmount();
    _matFixListenPreisMit = new MsAmount();
    _matFixListenPreisOhne = new MsAmount();

    _matVarTagesPreisMit  = new MsAmount();
    _matVarTagesPreisOhne = new MsAmount();
    _matVarListenPreisMit = new MsAmount();
    _matVarListenPreisOhne = new MsAmount();
    
    _fremdFixOhne       = new MsAmount();
    _fremdFixMit        = new MsAmount();
    _fremdVariabelOhne  = new MsAmount();
    _fremdVariabelMit   = new MsAmount();
    _gemeinKosten		= new MsAmount();
    _weiteresTausend	= new MsAmount();    
    
    _datum              = new MsDate();
    
  }
  public VerkKosten(Integer id)
  {
     super(id);
  }
  public VerkKosten(MsObject parentObject)
  {
    // The parent is set before addObject, so the object already has its parent when it is
    // registered with the database.
    this();
	this.setParent(parentObject);
	MsSystem.getDatabase().addObject( this );
    
  }

  /**
   * The copy has no parent and is not registered with the database; it takes over 17 amounts,
   * while WeiteresTausend and Datum keep the fresh values from the no-argument constructor.
   */
  public VerkKosten copy()
  {
    VerkKosten neu = new VerkKosten();

    neu.setEigenFixStundenSatz1(  this.getEigenFixStundenSatz1().copy());
    neu.setEigenFixStundenSatz2(  this.getEigenFixStundenSatz2().copy());
    neu.setEigenVarStundenSatz1(  this.getEigenVarStundenSatz1().copy());
    neu.setEigenVarStundenSatz2(  this.getEigenVarStundenSatz2().copy());

    neu.setFremdFixOhne            ( this.getFremdFixOhne().copy());
    neu.setFremdFixMit             ( this.getFremdFixMit().copy());
    neu.setFremdVariabelOhne       ( this.getFremdVariabelOhne().copy());
    neu.setFremdVariabelMit        ( this.getFremdVariabelMit().copy());

    neu.setGemeinKosten             (this.getGemeinKosten().copy());

    neu.setMatFixListenPreisMit     (this.getMatFixListenPreisMit().copy());
    neu.setMatFixListenPreisOhne    (this.getMatFixListenPreisOhne().copy());
    neu.setMatFixTagesPreisMit      (this.getMatFixTagesPreisMit().copy());
    neu.setMatFixTagesPreisOhne     (this.getMatFixTagesPreisOhne().copy());

    neu.setMatVarListenPreisMit     (this.getMatVarListenPreisMit().copy());
    neu.setMatVarListenPreisOhne    (this.getMatVarListenPreisOhne().copy());
    neu.setMatVarTagesPreisMit      (this.getMatVarTagesPreisMit().copy());
    neu.setMatVarTagesPreisOhne     (this.getMatVarTagesPreisOhne().copy());

    return neu;
  }
  public VerkKosten copy(MsObject parent)
  {
    // Unlike copy(), the new object is attached to the given parent and registered with the
    // database before the 17 amounts are set; WeiteresTausend and Datum are not copied here
    // either.
    VerkKosten neu = new VerkKosten(parent);
    neu.setEigenFixStundenSatz1(  this.getEigenFixStundenSatz1().copy());
    neu.setEigenFixStundenSatz2(  this.getEigenFixStundenSatz2().copy());
    neu.setEigenVarStundenSatz1(  this.getEigenVarStundenSatz1().copy());
    neu.setEigenVarStundenSatz2(  this.getEigenVarStundenSatz2().copy());

    neu.setFremdFixOhne            ( this.getFremdFixOhne().copy());
    neu.setFremdFixMit             ( this.getFremdFixMit().copy());
    neu.setFremdVariabelOhne       ( this.getFremdVariabelOhne().copy());
    neu.setFremdVariabelMit        ( this.getFremdVariabelMit().copy());

    neu.setGemeinKosten             (this.getGemeinKosten().copy());

    neu.setMatFixListenPreisMit     (this.getMatFixListenPreisMit().copy());
    neu.setMatFixListenPreisOhne    (this.getMatFixListenPreisOhne().copy());
    neu.setMatFixTagesPreisMit      (this.getMatFixTagesPreisMit().copy());
    neu.setMatFixTagesPreisOhne     (this.getMatFixTagesPreisOhne().copy());

    neu.setMatVarListenPreisMit     (this.getMatVarListenPreisMit().copy());
    neu.setMatVarListenPreisOhne    (this.getMatVarListenPreisOhne().copy());
    neu.setMatVarTagesPreisMit      (this.getMatVarTagesPreisMit().copy());
    neu.setMatVarTagesPreisOhne     (this.getMatVarTagesPreisOhne().copy());

    return neu;
  }
  public VerkPreisMenge getPreisMengeAsParent()
  {
	 // The parent is loaded from the database before the cast, so its sums are available to
	 // callers; if the parent is not a VerkPreisMenge, the cast throws ClassCastException.
	 MsSystem.getDatabase().queryLoadObject( parent() );
	 return( (VerkPreisMenge) this.parent() );
  }  
  /**
   * Kopie der Stundensaetze, danach Speichern in der Datenbank
   */
  public void getSollKostenFuerVerkauf( XmlElement kostenElement )
  {
	  // The values are set first and only then saved, so the saved state includes the overhead
	  // amount and the date.
	  getSollKostenFuerVerkaufOhneUpdate(kostenElement);
	  updateDatabase();
  }
  /**
   * Sollkosten uebernehmen
   * @param element XmlElement<Verkauf>
   */
  public void getSollKostenFuerVerkauf( XmlMessage element )
  {
    // The first child of "theMessage" is taken as the sale element, so the message must contain at
    // least one child there.
    XmlElement theVerkauf = element.getXmlElement("theMessage").getChildren().get(0);
    
    // Each child overwrites every field and triggers its own database update; with several
    // children the last one's values remain, and with none nothing changes.
    for( int i = 0; i < theVerkauf.getChildren().size(); i++ )
    	getSollKostenFuerVerkauf(theVerkauf.getChildren().get(i));
    		
}
public MsObject getSqlParent()
{
	// Returns the parent as it is, without the database load done by getPreisMengeAsParent.
	return(this.parent());
}
public String infoString()
{
	return( super.infoString());
}
  public static void main(String[] args)
  {
    MsObject d = new VerkKosten();
    System.out.println("Dummy: " + d.toString());
  }
  void newMethod()
  {
  }
	/**
	 * Legt das Objekt nur temporaer in der Datenbank an
	 * @param parentObject
	 */
	public VerkKosten(MsObject parentObject, boolean temporary)
	{
		this();
		this.setParent(parentObject);
		// The boolean only selects this overload and its value is never read, so any caller,
		// including copyOhneDatabase with false, gets temporary registration.
		MsSystem.getDatabase().addObjectTemp( this );
		
	}
  public VerkKosten copyOhneDatabase(MsObject parent)
  {
    // Passing false still selects the temporary-registration constructor; WeiteresTausend and
    // Datum are not copied.
    VerkKosten neu = new VerkKosten( parent, false );
    neu.setEigenFixStundenSatz1(  this.getEigenFixStundenSatz1().copy());
    neu.setEigenFixStundenSatz2(  this.getEigenFixStundenSatz2().copy());
    neu.setEigenVarStundenSatz1(  this.getEigenVarStundenSatz1().copy());
    neu.setEigenVarStundenSatz2(  this.getEigenVarStundenSatz2().copy());

    neu.setFremdFixOhne            ( this.getFremdFixOhne().copy());
    neu.setFremdFixMit             ( this.getFremdFixMit().copy());
    neu.setFremdVariabelOhne       ( this.getFremdVariabelOhne().copy());
    neu.setFremdVariabelMit        ( this.getFremdVariabelMit().copy());

    neu.setGemeinKosten             (this.getGemeinKosten().copy());

    neu.setMatFixListenPreisMit     (this.getMatFixListenPreisMit().copy());
    neu.setMatFixListenPreisOhne    (this.getMatFixListenPreisOhne().copy());
    neu.setMatFixTagesPreisMit      (this.getMatFixTagesPreisMit().copy());
    neu.setMatFixTagesPreisOhne     (this.getMatFixTagesPreisOhne().copy());

    neu.setMatVarListenPreisMit     (this.getMatVarListenPreisMit().copy());
    neu.setMatVarListenPreisOhne    (this.getMatVarListenPreisOhne().copy());
    neu.setMatVarTagesPreisMit      (this.getMatVarTagesPreisMit().copy());
    neu.setMatVarTagesPreisOhne     (this.getMatVarTagesPreisOhne().copy());

    return neu;
  }
	public void appendAsXmlTo(XmlElement e, String tag)
	{
		// The "Kosten" element carries the object id and is attached to e before it is filled, so
		// the superclass and the lines below write into an element already in the tree.
		XmlElement ret = new XmlElement("Kosten", createObjectId().toString() );
		e.addXmlElement(ret);
		// The tag argument is used only by the superclass; the element name here is always
		// "Kosten".
		super.appendAsXmlTo(ret, tag);
		
		// These element names differ from the ones read in getSollKostenFuerVerkaufOhneUpdate (for
		// example "EigenFixStundenSatz1" against "EigenFixStd1"), so this output cannot be fed
		// back in as target costs.
		ret.addXmlElement("EigenFixStundenSatz1" ,   this.getEigenFixStundenSatz1().toString() );
		ret.addXmlElement("EigenFixStundenSatz2" ,   this.getEigenFixStundenSatz2().toString() );
		ret.addXmlElement("EigenVarStundenSatz1" ,   this.getEigenVarStundenSatz1().toString() );
		ret.addXmlElement("EigenVarStundenSatz2" ,   this.getEigenVarStundenSatz2().toString() );
		ret.addXmlElement("MatFixTagesPreisMit" ,    this.getMatFixTagesPreisMit().toString()  );
		ret.addXmlElement("MatFixTagesPreisOhne" ,   this.getMatFixTagesPreisOhne().toString()  );
		ret.addXmlElement("MatFixListenPreisMit" ,   this.getMatFixListenPreisMit().toString()  );
		ret.addXmlElement("MatFixListenPreisOhne" ,  this.getMatFixListenPreisOhne().toString()  );
		ret.addXmlElement("MatVarTagesPreisMit" ,    this.getMatVarTagesPreisMit().toString()  );
		ret.addXmlElement("MatVarTagesPreisOhne" ,   this.getMatVarTagesPreisOhne().toString()  );
		ret.addXmlElement("MatVarListenPreisMit" ,   this.getMatVarListenPreisMit().toString()  );
		ret.addXmlElement("MatVarListenPreisOhne" ,  this.getMatVarListenPreisOhne().toString()  );
		ret.addXmlElement("FremdFixMit" ,            this.getFremdFixMit().toString()  );
		ret.addXmlElement("FremdFixOhne" ,           this.getFremdFixOhne().toString()  );
		ret.addXmlElement("FremdVariabelMit" ,       this.getFremdVariabelMit().toString()  );
		ret.addXmlElement("FremdVariabelOhne" ,      this.getFremdVariabelOhne().toString()  );
		ret.addXmlElement("GemeinKosten" ,           this.getGemeinKosten().toString()  );
		ret.addXmlElement("WeiteresTausend" ,        this.getWeiteresTausend().toString() );
		ret.addXmlElement("Datum" ,                  this.getDatum().toString() );
		
	}
  public MsFixedDecimal getGemeinkostenaufschlag()
  {
	  // Loads the parent and asks whether its KParms use hourly rate 1, which chooses between the
	  // two surcharge rates.
	  VerkPreisMengeGenerated parent = ((VerkPreisMengeGenerated)getPreisMengeAsParent());
	  
	  return(getGemeinkostenaufschlag( parent.getKParms().hasStundensatz1()) );
  }
  public MsAmount calcGemeinkostenaufschlag(VerkPreisMenge pm)
  {
	// Takes the price/quantity entry as an argument instead of loading the parent, uses the
	// calculated sum getSummeKostenKalk rather than the calc-or-post-calc sum used by the
	// take-over path, and rounds the result; with the percentage as the overhead comment
	// describes, a sum of 1000.00 at 12.5 gives 125.00.
	return( MsAmount.calcProzent(pm.getSummeKostenKalk().copy() , 
    		                   getGemeinkostenaufschlag( ((VerkPreisMengeGenerated)pm).getKParms().hasStundensatz1()) ) 
    		                   .round() );
  }
  public MsFixedDecimal getGemeinkostenaufschlag(boolean isSatz1)
  {
    // The rate is not stored in this object; it is read from the current sale's master data each
    // time, so a change there affects later calculations.
    return( ((TwKomponentenObjectGenerated)Verkauf.getVerkauf()).getStammdaten().getGemeinkostenaufschlag( isSatz1 ) );
  }
  /**
   * Uebernehmen der Sollkosten
   * @param e XmlElement<VerkParms>
   */
  public void getSollKostenFuerVerkaufOhneUpdate( XmlElement e)
  {
	  // WeiteresTausend is not read from the element, so it keeps its previous value.
	  setEigenFixStundenSatz1( new MsAmount( e.queryGetAmount("EigenFixStd1")));
	  setEigenFixStundenSatz2( new MsAmount( e.queryGetAmount("EigenFixStd2")));
	  setEigenVarStundenSatz1( new MsAmount( e.queryGetAmount("EigenVarStd1")));
	  setEigenVarStundenSatz2( new MsAmount( e.queryGetAmount("EigenVarStd2")));
	  setMatFixListenPreisOhne( new MsAmount( e.queryGetAmount("MaterialFixListenpreisOhneAufschlag"))); 
	  setMatFixListenPreisMit( new MsAmount( e.queryGetAmount("MaterialFixListenpreisMitAufschlag"))); 
	  setMatFixTagesPreisOhne( new MsAmount( e.queryGetAmount( "MaterialFixTagespreisOhneAufschlag"))); 
	  setMatFixTagesPreisMit( new MsAmount( e.queryGetAmount("MaterialFixTagespreisMitAufschlag"))); 
	  setMatVarListenPreisOhne(  new MsAmount(  e.queryGetAmount( "MaterialVarListenpreisOhneAufschlag"))); 
	  setMatVarListenPreisMit( new MsAmount( e.queryGetAmount("MaterialVarListenpreisMitAufschlag"))); 
	  setMatVarTagesPreisOhne( new MsAmount( e.queryGetAmount( "MaterialVarTagespreisOhneAufschlag"))); 
	  setMatVarTagesPreisMit( new MsAmount( e.queryGetAmount("MaterialVarTagespreisMitAufschlag"))); 

	  
	  setFremdFixOhne( new MsAmount( e.queryGetAmount("FremdFixOhneAufschlag")));
	  setFremdFixMit( new MsAmount( e.queryGetAmount("FremdFixMitAufschlag")));
	  setFremdVariabelOhne( new MsAmount( e.queryGetAmount("FremdVarOhneAufschlag")));
	  setFremdVariabelMit( new MsAmount(  e.queryGetAmount("FremdVarMitAufschlag")));
	  // Gemeinkosten = Gemeinkostenaufschlag in % von der Kostensumme
	  
	  MsAmount summe = this.getPreisMengeAsParent().getSummeKostenKalkOderNachkalk().copy();
	  // The percentage depends on the parent's hourly-rate choice; for example a sum of 2000.00
	  // with a rate of 15 gives 300.00 overhead, under the rule in the comment above.
	  MsAmount GemKosten = MsAmount.calcProzent(summe, getGemeinkostenaufschlag() );
	  GemKosten.getBetrag().round(2);
	  setGemeinKosten (  GemKosten );
	  
	  // The date comes from the sale component's current day, so it records when the values were
	  // taken over, not a date from the XML.
	  setDatum( ((MsKomponentenObject)Verkauf.getVerkauf()).getTagesDatum() );
	  
  }
}
