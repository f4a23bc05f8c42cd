/*
 * Models one print step of a calculation, tied to a MaschinenBogenGruppe. It builds its
 * Druckformen for each Bogen, Druckgang and color, derives setup works (EinrichteArbeit) from
 * them, and computes Druckgänge, print and setup times, waste sheets and ink use. These values
 * feed AvgItems, NetzplanItems and the Leistungen list. The same getters fill the
 * ParameterHashtable tables that dialog frames request by name through getTheDataFor and
 * getNewDataFor and write back through the storeTheDataFor family. Apl, the two quality stages,
 * Zuschuss, Einrichtebogen and the Druckgänge override are the state these calculations share; in
 * the full constructor and when selected forms are stored, the forms are set before setup counts
 * are derived from them.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractAplGenerated;
import beltavia.kalkulation.komponente.generated.DruckarbeitGenerated;
import beltavia.kalkulation.komponente.generated.DruckformenGenerated;
import beltavia.kalkulation.komponente.generated.EinrichteArbeitenGenerated;
import beltavia.system.FormatUndLaufrichtung;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsRange;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Druckarbeit extends  DruckarbeitGenerated 
{

	/**
	 * Empty constructor, called by main; unlike the constructors taking a parent, it adds nothing
	 * to the Kalkulation's database.
	 */
	public Druckarbeit ( )
	{}
	
	/**
	 * Builds an instance for an existing primary key through the superclass; no object is added to
	 * the Kalkulation's database here.
	 */
	public Druckarbeit ( Integer primaryKeyInt )
	{
		super (primaryKeyInt);		
	}

	/**
	 * Attaches the object to newParent and registers it in the Kalkulation's database, so every
	 * constructor that chains here (the numbered one and the full one) produces a registered
	 * object.
	 */
	public Druckarbeit ( MsObject newParent )
	{
		super(newParent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}
	
	/**
	 * Same as the parent constructor, plus the running number, which is set after the object is
	 * already registered.
	 */
	public Druckarbeit ( MsObject newParent, int nummer )
	{
		this (newParent);
		
		setNummer(nummer);		
	}
	
	/**
	 * Full setup for a new print step of a MaschinenBogenGruppe. The order matters: the group is
	 * set first because the Apl and the forms are read from it, and initEinrichtearbeiten runs
	 * last because its Farbwechsel, Waschen and Plattenrüsten counts come from the Druckformen
	 * built by initDruckformen.
	 */
	public Druckarbeit ( MsObject newParent, MaschinenBogenGruppe newMaschinenBogenGruppe, int nummer )
	{
		this (newParent);
		
		setNummer(nummer);
		
		setMaschinenBogenGruppe(newMaschinenBogenGruppe);
		
		// The workplace starts as the group's Apl; page stores can later replace it with another
		// Druckmaschine without touching the group.
		setApl(newMaschinenBogenGruppe.getApl());
		
		// Setup quality and run quality both start at the quality from the component's product
		// inputs; after that they are separate fields and are stored separately.
		setFortdruckQualitätsStufe(getKomponente().getProduktEingaben().getQualität());
		setEinrichteQualitätsStufe(getKomponente().getProduktEingaben().getQualität());
		
		initDruckformen();
		
		
		// A new print step starts at 100 percent of the run; the import and the Fortdruck dialog
		// can change this.
		setProzentDerAuflage (100);
		
		// Waste defaults come from the sheet-offset preset whatever the component's procedure.
		// Sheets per Druckgang and per mille go into Zuschuss, and the preset's print sheets
		// become the Einrichtebogen; these are the three terms that calcZuschussMenge adds up.
		VoreinstellungZuschussEndlos voreinstellungZuschussEndlos=Kalkulation.getInstance().getParameter().getZuschussBogenOffset();
				
		getZuschuss().setBogen(voreinstellungZuschussEndlos.getZuschussProDruckgang());		
		getZuschuss().setPromille(voreinstellungZuschussEndlos.getDruck().getProTausend());
		
		Kalkulation.getInstance().getParameter().getZuschussBogenOffset().getDruck().getBogen(); 
		setEinrichtebogen(voreinstellungZuschussEndlos.getDruck().getBogen());
		
		initEinrichtearbeiten();
	}

	/**
	 * Adds one AvgMaterialItem per color that the Druckformen report as used, so an empty color
	 * set adds nothing. createAvgItemDrucken calls this to attach the inks to the print item.
	 */
	public void addMaterialItemsTo ( AvgItem newItem )
	{
		AbstractDruckStoffe druckStoffe   = this.getDruckformen().calcUsedColors();

		for ( int i=0;i<druckStoffe.size(); i++ )
			newItem.addMaterialItem(createMaterialItem(druckStoffe.getDruckStoff(i),1 ));
	}

	public void appendAsXmlTo ( XmlElement newParent )
	{
		// Writes an element labeled with infoString, then the scalar fields as text children via
		// toString, then the nested Arbeiten and Druckformen. The group, Apl, quality stages and
		// the MsInteger fields must be set before export.
		XmlElement document = new XmlElement("Druckarbeit",infoString());
		newParent.addXmlElement(document);
		document.addXmlElement(new XmlElement("objectId",asObjectIdString()));
		document.addXmlElement(new XmlElement("maschinenBogenGruppe",getMaschinenBogenGruppe().toString()));
		document.addXmlElement(new XmlElement("apl",getApl().toString()));
		document.addXmlElement(new XmlElement("fortdruckQualitaetsStufe",getFortdruckQualitätsStufe().toString()));
		document.addXmlElement(new XmlElement("plusPapier",getPlusPapier().toString()));
		document.addXmlElement(new XmlElement("plusPasser",getPlusPasser().toString()));
		document.addXmlElement(new XmlElement("plusStaffel",getPlusStaffel().toString()));
		document.addXmlElement(new XmlElement("prozentDerAuflage",getProzentDerAuflage().toString()));
		document.addXmlElement(new XmlElement("einrichteQualitaetsStufe",getEinrichteQualitätsStufe().toString()));
		document.addXmlElement(new XmlElement("zuschuss",getZuschuss().toString()));
		document.addXmlElement(new XmlElement("einrichtebogen",getEinrichtebogen().toString()));
		getArbeiten().appendAsXmlTo(document);
		getDruckformen().appendAsXmlTo(document);
	}

	/**
	 * Converts a Zuschnitt or Auflage count into machine sheets by dividing it with
	 * MsInteger.divPlus by the group's number of Bögen. When the group reports differing factors,
	 * that result is replaced: the count is multiplied by the group's Nutzen and divided by its
	 * Falzlagen.
	 */
	public int calcAnzahl(int zuschnitt_oder_auflage)
	{
		calcDruckgänge();

		getMaschinenBogenGruppe().anzahlBögen();
		int auflage    = MsInteger.divPlus(zuschnitt_oder_auflage,getMaschinenBogenGruppe().anzahlBögen());

		if ( getMaschinenBogenGruppe().queryFaktorUnterschiedlich() )
			auflage = MsInteger.divPlus(zuschnitt_oder_auflage*getMaschinenBogenGruppe().getNutzen().get() , getMaschinenBogenGruppe().getFalzlagen());

		return auflage;
	}

	/**
	 * A determined Druckform counts as exactly 1. For an undetermined one, the counts of all
	 * Druckformen of this step for the given Auflage and SeitenTyp are summed, which gives 0 when
	 * there are no forms.
	 */
	public int calcAnzahl(MsInteger auflage, SeitenTyp seitenTyp, Druckform druckform )
	{	
		if ( !druckform.isUnbestimmt() )
			return 1;
		int sum=0;
		for ( int i=0;i<getDruckformen().size();i++ )
		{
			sum=sum+getDruckformen().get(i).calcAnzahl(auflage,seitenTyp);
		}
		return sum;
	}
	
	/**
	 * The basis quantity equals the sheets per Bogen passed in; nothing is added or scaled here.
	 */
	public int calcBasisMenge ( int perBogen )
	{
		return perBogen;
	}

	/**
	 * Starts from the variant's Auflage and replaces it with the count of the AvgItem that the
	 * Kalkulation's AvgListe holds for this step and its "Bogen drucken" description. A failed
	 * lookup is logged and the Auflage itself is returned, so callers always receive a number.
	 */
	public int calcBogenProDruckgang()
	{	
		int result=getVariante().getAuflage().get();
   		try 
		{
			AvgListe avgListe1     = getKalkulation().getAvgListe( );
			AvgItem  avgItem =  avgListe1.getItemFor(this, getAvg() );
			result=avgItem.getAnzahl();
		} catch (Exception ex)
		{
			MsSystem.printError("Error: MaschinenBogenGruppe calcBogen "+ex);
			MsSystem.printStackTrace(ex);
		}
		return result;
	}

	/**
	 * A stored Druckgänge value above 0 overrides the calculation, and the stored 999 reads back
	 * as 0; a stored value of 0 or less means "calculate". The calculated count comes from the
	 * Druckformen and is doubled for Umsteuern or Umsl procedures, while the override is never
	 * doubled. Example: forms giving 2 on an Umsl group yield 4, and a stored 3 yields 3 on any
	 * group.
	 */
	public int calcDruckgänge()
	{
		if ( getDruckgänge().get()>0 )
		{
			if ( getDruckgänge().get()==999 )
				return 0;
			else
				return getDruckgänge().get();
		}
		int result=getDruckformen().calcDruckgänge();
		if ( queryUmslOrUmst() )
		{
			return 2*result;
		}
		return result;
	}
	
	public MsTime calcDruckzeit()
	{
		// The Apl gives the time for one Druckgang of calcBogenProDruckgang sheets, which is then
		// multiplied by the Druckgänge. Example: 5000 Bogen timed at 3000 s with 2 Druckgänge give
		// 6000 s; with the 999 override the factor is 0.
		MsTime  result = getApl().calcTime(calcBogenProDruckgang(),this);

		result.mul(calcDruckgänge());
		return result;
	}

	/**
	 * Extra setup time caused by quality: the setup total at the setup quality stage minus the
	 * netto time built from form-derived counts and the works' netto times.
	 */
	public MsTime calcDurchQualitätVerursachteMehrzeit()
	{
		return calcGesamtEinrichtezeit().sub(calcNettoEinrichtezeit());
	}

	/**
	 * Returns the extra time for a surcharge: print time * gesamt / 100, in seconds. A gesamt of 0
	 * yields an empty time. Example: 3600 s print time and gesamt 20
	 * give 720 s.
	 */
	public MsTime calcErschwerniszeit( int   gesamt)
	{
		if ( gesamt==0 )
			return new MsTime();
		return new MsTime((calcDruckzeit().getSeconds()*gesamt)/100);
	}

	/**
	 * Unwraps the MsInteger percentage, so the same zero rule and formula apply.
	 */
	public MsTime calcErschwerniszeit( MsInteger   gesamt)
	{
		return calcErschwerniszeit(gesamt.get());
	}

	public MsTime calcGesamtEinrichtezeit()
	{
		// Starts from an empty MsTime and adds the total time of all setup works at the current
		// Apl for the setup quality stage.
		MsTime result = new MsTime();

		result.add(getArbeiten().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()));
		return result;
	}

	public int calcGesamtErschwernisFortdruckInProzent ( )
	{
		// The run surcharge percent is Papier plus Passer; Staffel is not part of it. Example: 10
		// and 5 give 15.
		return  getPlusPapier().get()+getPlusPasser().get();
	}

	public MsTime calcGesamtZeit()
	{
		// Starts empty, so a failure in the setup calculation returns an empty time. A failure
		// while adding the print time leaves the setup time already assigned. Both cases are
		// logged under "calcGesamtzeit".
		MsTime result = new MsTime();
		try 
		{
			result = calcGesamtEinrichtezeit();
			result.add( calcDruckzeit());
		} catch (Exception ex)
		{
			MsSystem.printStackTrace(ex,"calcGesamtzeit");
		}
		return result;
	}

	public MsMenge calcMenge(  AbstractMaterialObject materialObject, int basisMenge,int ausschuss )
	{
		// The Druckformen compute the consumption of the given ink for basis plus waste sheets.
		// The value is divided by 1000, rounded to three decimals and returned in kg. Example:
		// basis 5000 and waste 300 are passed on as 5300. The cast requires materialObject to be
		// an AbstractDruckStoff.
		infoKostenberechnung("");

		MsFixedDecimal verbrauch = getDruckformen().calcFarbverbrauch( (AbstractDruckStoff)materialObject, basisMenge+ausschuss ).getVerbrauch();
		verbrauch.div1000();
		verbrauch.round(3);

		return new MsMenge( verbrauch, "kg");
	}

	public MsTime calcNettoEinrichtezeit()
	{
		// Adds Plattenrüsten, Farbwechsel and Waschen times for counts taken from the Druckformen,
		// then the works' own netto time at the Apl. The gap to calcGesamtEinrichtezeit is what
		// calcDurchQualitätVerursachteMehrzeit reports.
		MsTime result = new MsTime();
		// jetzt stehen auch andere Vorgaenge in der Liste
		// deshalb diese automatisch addieren
		result.add(calcTimePlattenRüstenNetto(getDruckformen().calcPlattenRüsten()));
		result.add(calcTimeFarbwechselNetto(getDruckformen().calcFarbwechsel()));
		result.add(calcTimeWaschenNetto(getDruckformen().calcWaschen()));
		result.add(getArbeiten().calcNettozeit(getApl()));
		return result;
	}

	/**
	 * Recalculates the setup totals and the given work's total after a count field changed. The
	 * getNewData handlers store the dialog values before calling this, so the work passed in
	 * already carries its new count.
	 */
	public void calcNewData ( EinrichteArbeit activeEinrichteArbeit )
	{
		calcGesamtEinrichtezeit();
		calcDurchQualitätVerursachteMehrzeit();
		activeEinrichteArbeit.calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()); 	
	}
	
	public int calcRollenwechsel()
	{
		debugDummyImplementation();
		return 0;
	}

	/**
	 * Only for the "Bogen drucken" kind of description, the passed time is multiplied in place by
	 * the Druckgänge; the same object is returned, so the caller's MsTime is changed. Other
	 * descriptions come back unchanged.
	 */
	public MsTime calcTime(MsTime gesamtZeit,LeistungDescription leistungDescription)
	{
		if ( leistungDescription.isBogenDrucken() )
			gesamtZeit.mul(calcDruckgänge());
		return gesamtZeit;
	}

	/**
	 * Time for the given number of Farbwechsel at the Apl. The description is found by the id that
	 * LeistungDescription.getFarbwechsel gives for the component's Endlos flag and is timed at the
	 * setup quality stage. The setup table calls this with 1 for the time per change and with the
	 * work's count for the total.
	 */
	public MsTime calcTimeFarbwechsel( int mengeInDruckgängen )
	{	
		return getApl().calcTime( mengeInDruckgängen, getLeistungDecription(LeistungDescription.getFarbwechsel(getKomponente().queryEndlos())), true, this.getEinrichteQualitätsStufe() );
	}
	 
	/**
	 * Used by calcNettoEinrichtezeit, where the count comes from the Druckformen instead of the
	 * stored work.
	 */
	public MsTime calcTimeFarbwechselNetto( int mengeInDruckgängen )
	{	
		return getApl().calcTime( mengeInDruckgängen, getLeistungDecription(LeistungDescription.getFarbwechsel(getKomponente().queryEndlos())), true, this.getEinrichteQualitätsStufe() );
	}
		 
	/**
	 * Plattenrüsten time at the Apl for the given count, found by the Endlos-dependent
	 * Plattenrüsten id and timed at the setup quality stage.
	 */
	public MsTime calcTimePlattenRüsten( int mengeInDruckgängen )
	{	
		return getApl().calcTime( mengeInDruckgängen, getLeistungDecription(LeistungDescription.getPlattenrüsten(getKomponente().queryEndlos())), true, this.getEinrichteQualitätsStufe() );
	}

	/**
	 * Used by calcNettoEinrichtezeit with the Plattenrüsten count of the Druckformen.
	 */
	public MsTime calcTimePlattenRüstenNetto( int mengeInDruckgängen )
	{	
		return getApl().calcTime( mengeInDruckgängen, getLeistungDecription(LeistungDescription.getPlattenrüsten(getKomponente().queryEndlos())), true, this.getEinrichteQualitätsStufe() );
	}

	/**
	 * Waschen time at the Apl for the given count, looked up by the Endlos-dependent Waschen id
	 * and timed at the setup quality stage.
	 */
	public MsTime calcTimeWaschen( int mengeInDruckgängen )
	{	
		return getApl().calcTime( mengeInDruckgängen, getLeistungDecription(LeistungDescription.getWaschen(getKomponente().queryEndlos())), true, this.getEinrichteQualitätsStufe() );
	}

	/**
	 * Used by calcNettoEinrichtezeit with the Waschen count of the Druckformen.
	 */
	public MsTime calcTimeWaschenNetto( int mengeInDruckgängen )
	{	
		return getApl().calcTime( mengeInDruckgängen, getLeistungDecription(LeistungDescription.getWaschen(getKomponente().queryEndlos())), true, this.getEinrichteQualitätsStufe() );
	}

	/**
	 * Waste sheets are the setup sheets, plus the per-Druckgang waste times the Druckgänge, plus
	 * the per-mille share of the basis quantity, truncated by integer division. Example: 100 setup
	 * sheets, 50 per Druckgang with 2 Druckgänge, and 20 per mille of 5000 give 100 + 100 + 100 =
	 * 300; with a basis of 4999 the last term is 99.
	 */
	public int calcZuschussMenge ( int basisMenge )
	{
		return 
		getEinrichtebogen().get()+ 
		getZuschuss().getBogen().get()*calcDruckgänge()+
		getZuschuss().getPromille().get()*basisMenge/1000;
	}
	
	/**
	 * Orders print steps by the first Bogen of their MaschinenBogenGruppe. Anything that is not a
	 * Druckarbeit, or a pair where either group is missing, returns 1.
	 */
	public int compareTo ( Object object)
	{
		if ( !(object instanceof Druckarbeit) )
			return 1;
			
		if ( getMaschinenBogenGruppe()!=null &&
			 ((Druckarbeit)object).getMaschinenBogenGruppe()!=null )	
		{
			Integer integer1 = new Integer(getMaschinenBogenGruppe().getFirstBogen());
			Integer integer2 = new Integer(((Druckarbeit)object).getMaschinenBogenGruppe().getFirstBogen());
			return integer1.compareTo ( integer2 );
		}
		else
			return 1;
	}

	/**
	 * Same ordering for MsObject arguments, but with no group check: both Druckarbeiten must have
	 * a MaschinenBogenGruppe.
	 */
	public int compareTo ( MsObject object)
	{
		if ( !(object instanceof Druckarbeit) )
			return 1;
			
		Integer integer1 = new Integer(getMaschinenBogenGruppe().getFirstBogen());
		Integer integer2 = new Integer(((Druckarbeit)object).getMaschinenBogenGruppe().getFirstBogen());
		return integer1.compareTo ( integer2 );
	}

	/**
	 * Fills a fresh copy from sourceObject, which must be a Druckarbeit. The group is resolved
	 * through getCopyOf, and Apl and quality stages are set to the source's objects. The numeric
	 * fields go through createCopy, and Druckformen and Arbeiten are filled from deepCopy(this),
	 * which receives this copy as their new parent.
	 */
	public void copyFrom ( MsObject sourceObject )
	{
		Druckarbeit sourceDruckarbeit = (Druckarbeit)sourceObject;

		setMaschinenBogenGruppe((MaschinenBogenGruppe)getCopyOf(sourceDruckarbeit.getMaschinenBogenGruppe()));
		setApl(sourceDruckarbeit.getApl());
		setFortdruckQualitätsStufe(sourceDruckarbeit.getFortdruckQualitätsStufe());
		setPlusPapier(sourceDruckarbeit.getPlusPapier().createCopy());
		setPlusPasser(sourceDruckarbeit.getPlusPasser().createCopy());
		setPlusStaffel(sourceDruckarbeit.getPlusStaffel().createCopy());
		((DruckformenGenerated)getDruckformen()).fillFrom(((DruckformenGenerated)sourceDruckarbeit.getDruckformen()).deepCopy(this));

		setProzentDerAuflage(sourceDruckarbeit.getProzentDerAuflage().createCopy());
		setEinrichteQualitätsStufe(sourceDruckarbeit.getEinrichteQualitätsStufe());
		setZuschuss(sourceDruckarbeit.getZuschuss().createCopy());
		setEinrichtebogen(sourceDruckarbeit.getEinrichtebogen().createCopy());

		((EinrichteArbeitenGenerated)getArbeiten()).fillFrom(((EinrichteArbeitenGenerated)sourceDruckarbeit.getArbeiten()).deepCopy(this));
	}

	public AvgItem createAvgItemDrucken( )
	{
		// Builds the variable-quantity print item: it is executed, not fixed, uses the "Bogen
		// drucken" description and the run quality stage, and its text shows the Druckgänge, e.g.
		// "2 DG". The Apl comes from the MaschinenBogenGruppe rather than getApl(), and the used
		// inks are attached last.
		AvgItem item= new  AvgItem();

 		item.setTheObject(this);

 		item.setQueryAusführen(true);
 		item.setQueryFix(false);
 		item.setQueryVariableMenge(true);

		item.setAvg(getAvg());

		item.setQualitätsstufe(getFortdruckQualitätsStufe());
		item.setText(calcDruckgänge()+" DG");
		item.setFormat(getDruckbogenFormat());

		item.setApl(getMaschinenBogenGruppe().getApl());

		addMaterialItemsTo(item);
		return item;
	}

	/**
	 * Wraps the count in an MsInteger for the main overload.
	 */
	public AvgItem createAvgItemRüsten( int anzahlEinheiten, LeistungDescription leistungDescription )
	{
		return createAvgItemRüsten(new MsInteger(anzahlEinheiten),leistungDescription);
	}

	public AvgItem createAvgItemRüsten( MsInteger anzahlEinheiten, LeistungDescription leistungDescription )
	{
		// Builds a fixed setup item for the given count and description, timed at the setup
		// quality stage, with the Druckbogen format and the group's Apl.
		AvgItem item= new AvgItem();
 		item.setQueryFix(true);
 		item.setTheObject(this);
		item.setAvg(getAvg());
		item.setAnzahl(anzahlEinheiten);

		item.setAvg(leistungDescription);

		item.setQualitätsstufe(getEinrichteQualitätsStufe());
		item.setFormat(getDruckbogenFormat());
		item.setApl(getMaschinenBogenGruppe().getApl());
		return item;
	}

	/**
	 * One setup item is created per setup work, a digital print job's set-up of its press's print
	 * step (its Rüsten) after them, and the print item always comes last.
	 */
	public AvgItems createAvgItems (  )
	{
		// Example: two setup works on a digital component give four items, namely the two setup
		// items in list order, the digital Rüsten item with count 1, and the print item last.
		AvgItems result= new  AvgItems();

		for ( int i=0; i<getArbeiten().size(); i++)
			result.addAvgItem(createAvgItemRüsten(getArbeiten().get(i).getAnzahl(),getArbeiten().get(i).getArbeit()));
		if ( getKomponente().isDigital() )
		{
			// The digital Rüsten item uses the print description with count 1 and is marked as not
			// executed.
			AvgItem rüsten = createAvgItemRüsten(1,getAvg());
			rüsten.setQueryAusführen(false);
			result.addAvgItem(rüsten);
		}

		result.addAvgItem(createAvgItemDrucken());
		return result;
	}

	public MsAbstractObject createCopy(MsObject newParent)
	{
		// The copy is created under newParent and registered in the database before anything is
		// copied, and the notes are copied. The pair is put into the copy pool before copyFrom
		// runs, so pool lookups made while copying can already map this object to its copy.
		MsSystem.println("Druckarbeit createCopy: "+toString());
		MsObject druckarbeit = createCopyOfTheObject(newParent);		
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(druckarbeit);
		getNotizen().deepCopy(druckarbeit);
		MsSystem.getCopyPool().addObjects(this,druckarbeit);
		druckarbeit.copyFrom(this);
		
		return ((MsAbstractObject)druckarbeit);
	}
	
	public DruckarbeitLeistungen createDruckarbeitLeistungen()
	{	
		// One Leistung per setup work at the current Apl and setup quality stage, followed by a
		// "Druckgänge" entry with the count of Druckgänge and the print time; the Vorkalk page
		// lists these as arbeitsvorgaenge.
		DruckarbeitLeistungen result = new DruckarbeitLeistungen();
		
		for ( int i=0; i<getArbeiten().size(); i++)
			result.addLeistung(getArbeiten().get(i),getApl(),getEinrichteQualitätsStufe());

		result.addLeistung(new StringBuffer().append("Druckgänge").toString(),calcDruckgänge(),calcDruckzeit());
		
		return result;
	}

	/**
	 * Looks up the LeistungDescription by id at the current workplace. A workplace that lacks that
	 * id gets no work; failures are logged and no work is added.
	 */
	public void createEinrichteArbeit ( int idItem )
	{
		try
		{
			// The id is looked up twice, with detectId to test and searchId to fetch. The new
			// EinrichteArbeit gets this object as parent and count 0, so callers set the count
			// afterwards.
			if ( ((AbstractApl)getApl()).getLeistungDescriptions().detectId(idItem).queryFound() )
				getArbeiten().add(new EinrichteArbeit( this,((AbstractApl)getApl()).getLeistungDescriptions().searchId(idItem),0));
		} catch ( Exception ex )
		{
			MsSystem.printStackTrace(ex,"Druckarbeit createEinrichteArbeit: ");	
		}

	}

	/**
	 * A count of 0 or less, or an id the Apl does not know, does nothing. Otherwise the work is
	 * created and the count is set on last(), which is expected to be the work just added.
	 */
	public void createEinrichteArbeit ( int i, int idItem )
	{
		if ( i>0 && ((AbstractApl)getApl()).getLeistungDescriptions().detectId(idItem).queryFound() )
		{
			createEinrichteArbeit ( idItem );
			getArbeiten().last().setAnzahl(i);
		}
	}

	/**
	 * Material item for one ink at the group's Apl.
	 */
	public AvgMaterialItem createMaterialItem ( AbstractDruckStoff druckerStoff, int verbrauch )
	{
		AvgMaterialItem result = new AvgMaterialItem();

		result.setTheObject(this);
		
		result.setApl(getMaschinenBogenGruppe().getApl());
		result.setMaterial(druckerStoff);

		return result;
	}

	public NetzplanItem createNetzplanItem()
	{
		// Network-plan item in machine sheets, with the Bogen per Druckgang as netto quantity, the
		// group's Apl and a fixed "50x70" FormatUndLaufrichtung.
		NetzplanItem item = new NetzplanItem();

		item.setApl(getMaschinenBogenGruppe().getApl());
		item.setEinheit ( "Masch.bg" );
		
		item.setNetto(calcBogenProDruckgang());

		item.setTheObject(this);
		
		item.setFormat(new FormatUndLaufrichtung("50x70",true));
		return item;
	}
	
	/**
	 * Ignores parameterHashtable and answers with the current data for the frame.
	 */
	public ParameterHashtable createNewObject ( String frame, ParameterHashtable parameterHashtable )
	{
		return getTheDataFor(frame);
	}

	public AbstractApl getAbstractApl( )
	{
		return getApl();
	}

	public NamedObjectIds getAlleFormenAsNamedObjectIds(int key,SeitenTyp seitenTyp)
	{	
		return getDruckformen().getAlleFormenAsNamedObjectIds(key,seitenTyp);
	}

	/**
	 * Count of Druckformen, which calcSonstigeKosten also passes as the form count for click
	 * costs.
	 */
	public MsInteger getAnzahlFormen()
 	{
		return new MsInteger (getDruckformen().size());
	}

	
	public MsInteger getAnzahlNutzen()
	{
		return getMaschinenBogenGruppe().getAnzahlAlleSeitenUndFarben();
	}
	
	public AbstractApls getArbeitsplätzeFuerSelektiertenAVG()
	{
		// The current Apl is passed to queryAdd on the component's Druckmaschinen list. That list
		// is returned and shown as alleDruckmaschinenDerMaschinenklasse on the Vorkalk page.
		AbstractDruckMaschinen result=getKomponente().getDruckmaschinen();
		result.queryAdd(getApl());
		return result;
	}

	public LeistungDescription getAvg()
	{
		// The print description is found by the name "Bogen drucken" at the group's Apl, not at
		// getApl(); it is the key for the AvgItem lookups in calcBogenProDruckgang.
		return ((AbstractApl)getMaschinenBogenGruppe().getApl()).getLeistungDescriptions().search("Bogen drucken");
	}

	public String getBogenEinheitAsString()
	{
		return "Maschinenbogen";
	}

	public int getBogenProDruckgang()
	{
		return calcBogenProDruckgang();
	}
	
	/**
	 * Scales the Bogen per Druckgang by MotivNutzen over MotivNutzenAbweichend with integer
	 * division. Example: 1000 Bogen, MotivNutzen 4 and MotivNutzenAbweichend 3 give 4000 / 3 =
	 * 1333.
	 */
	public int getBogenProDruckgangAbweichend()
	{
		return (getBogenProDruckgang()*getMaschinenBogenGruppe().getMotivNutzen())/getMaschinenBogenGruppe().getMotivNutzenAbweichend();
	}
	
	public String getBogenProDruckgangAsString()
	{
		// With differing Motivnutzen both values appear, e.g. "1000 bzw. 1333"; otherwise only the
		// first number is shown.
		if ( getMaschinenBogenGruppe().queryVerschiedeneMotivnutzen() )
			return new StringBuffer().append(getBogenProDruckgang()).append(" bzw. ").append(getBogenProDruckgangAbweichend()).toString();
		else
			return new StringBuffer().append(getBogenProDruckgang()).toString();
	}

	public String getBogenRangeAsString ()
	{
 		// Range from the lowest to the highest Bogen among the Druckformen, as MsRange text;
 		// infoString starts with it.
 		MsRange range = new MsRange(getDruckformen().getMinBogen(),getDruckformen().getMaxBogen());
		return range.toString();
	}
	
	public Druckarbeiten getDruckarbeiten()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent());
		return (Druckarbeiten) parent();
	}

	public MsFormat getDruckbogenFormat()
	{
		// Without a group, an empty MsFormat is returned instead of the group's effective format.
		if ( getMaschinenBogenGruppe()==null )
			return new MsFormat();
		
		return getMaschinenBogenGruppe().getEffektiverDruckbogenFormat();
	}

	public int getDruckgangNummer()
	{
		// One-based position in the unsorted Druckarbeiten list; an object not in that list gets
		// 0, because indexOf returns -1.
		return getDruckarbeiten().getItemsUnsorted().indexOf(this)+1;
	}

	public AbstractDruckmaschine getDruckmaschine()
	{
		return getApl();
	}
	
	/**
	 * These getters search Arbeiten by a fixed id, and the result is null when the work is absent
	 * (hasEinrichteArbeit and importRüstvorgang test for that). The same ids 5, 6, 7, 13 and 16 to
	 * 23 are used by the dialog tables, the store methods and the import.
	 */
	public EinrichteArbeit getEinrichteArbeitAblagelochung()
	{
		return getArbeiten().search(19);
	}

	public EinrichteArbeit getEinrichteArbeitBahnwendung()
	{
		return getArbeiten().search(13);
	}
	
	public EinrichteArbeit getEinrichteArbeitBesäumung()
	{
		return getArbeiten().search(20);
	}
	
	public EinrichteArbeit getEinrichteArbeitBogenauslage()
	{
		return getArbeiten().search(22);
	}

	public EinrichteArbeit getEinrichteArbeitDiversesRüsten()
	{
		return getArbeiten().search(23);
	}

	public EinrichteArbeit getEinrichteArbeitFalzaggregatRüsten()
	{
		return getArbeiten().search(21);
	}
	
	/**
	 * Farbwechsel, Grundeinrichten, Nummerieren, Plattenrüsten and Waschen have no fixed id:
	 * LeistungDescription supplies it from the component's Endlos flag.
	 */
	public EinrichteArbeit getEinrichteArbeitFarbwechsel()
	{
		return getArbeiten().search(LeistungDescription.getFarbwechsel(getKomponente().queryEndlos()));
	}
	
	public EinrichteArbeit getEinrichteArbeitGrundeinrichten()
	{
		return getArbeiten().search(LeistungDescription.getGrundeinrichten(getKomponente().queryEndlos()));
	}

	public EinrichteArbeit getEinrichteArbeitMikroPerforation()
	{
		return getArbeiten().search(17);
	}
	
	public EinrichteArbeit getEinrichteArbeitNummerieren()
	{
		return getArbeiten().search(LeistungDescription.getNummerieren(getKomponente().queryEndlos()));
	}

	public EinrichteArbeit getEinrichteArbeitNuten()
	{
		return getArbeiten().search(6);
	}

	public EinrichteArbeit getEinrichteArbeitPerfector()
	{
		return getArbeiten().search(5);
	}

	public EinrichteArbeit getEinrichteArbeitPerforieren()
	{
		return getArbeiten().search(7);
	}

	public EinrichteArbeit getEinrichteArbeitPlattenRüsten()
	{
		return getArbeiten().search(LeistungDescription.getPlattenrüsten(getKomponente().queryEndlos()));
	}
	
	public EinrichteArbeit getEinrichteArbeitRandlochstanzung()
	{
		return getArbeiten().search(18);
	}

	public EinrichteArbeit getEinrichteArbeitRandUndQuerPerforation()
	{
		return getArbeiten().search(16);
	}

	public EinrichteArbeit getEinrichteArbeitWaschen()
	{
		return getArbeiten().search(LeistungDescription.getWaschen(getKomponente().queryEndlos()));
	}
	
	public String getFarbenAsString ()
	{
		// Shows two color counts as "a/b", with the size of calcUsedColors(true) before the slash
		// and that of calcUsedColors(false) after it, e.g. "4/1".
		StringBuffer result=new StringBuffer().append(getDruckformen().calcUsedColors(true).size()).append("/").append(getDruckformen().calcUsedColors(false).size());
		return result.toString();
	}

	public MsTime getGesamtzeitProMaschinenbogengruppe()
	{
		return  calcGesamtZeit();
	}
	
	public AbstractBereichObject getGruppe()
	{
		return getMaschinenBogenGruppe();
	}

	public String getGruppeAsString()
	{
		return getMaschinenBogenGruppe().getGruppeAsString();
	}

	public LeistungDescription getLeistungDecription( int key )
	{
		// Searches by id at the group's Apl, not at getApl(); the calcTime methods use it to find
		// their description.
		return ((AbstractApl)getMaschinenBogenGruppe().getApl()).getLeistungDescriptions().searchId(key);
	}

	public Maschinenkategorie getMaschinenKategorie()
	{
		// Category of either the Endlos machines or the sheet machines of all Apls, chosen by this
		// object's Endlos flag.
		if ( queryEndlos() )
			return Kalkulation.getKalkulation().getAlleApls().getEndlosMaschinen().getKategorie();
		return Kalkulation.getKalkulation().getAlleApls().getBogenMaschinen().getKategorie();
	}

	/**
	 * The purchase quantity equals the netto quantity for any Auflage.
	 */
	public MsMenge getMengeForEinkauf ( int auflage, MsMenge mengeNetto )
	{
		return mengeNetto;
	}

	public MsFormat getMindestDruckbogenFormat()
	{
		return getMaschinenBogenGruppe().getMindestDruckbogenFormat();
	}

	public ParameterHashtable getNewDataFor(String  frame ,ParameterHashtable parameterHashtable)
	{
		// Routes a dialog change to the frame's handler. The first two names are compared ignoring
		// case, and the Fortdruck case by a case-sensitive prefix, so both Fortdruck frames reach
		// the same handler. Unknown frames get an empty table.
		if ( frame.equalsIgnoreCase("DruckarbeitenEinrichtenFrame") )
			 return getNewDataForDruckarbeitenEinrichten(parameterHashtable);
		else
		if ( frame.equalsIgnoreCase("DruckarbeitenEinrichtenEndlosFrame") )
			 return getNewDataForDruckarbeitenEinrichtenEndlos(parameterHashtable);
		else
		if ( frame.startsWith("DruckarbeitenFortdruck") )
			 return getNewDataForDruckarbeitenFortdruck(parameterHashtable);
		else
			return new ParameterHashtable();
	}

	public ParameterHashtable getNewDataForDruckarbeitenEinrichten(ParameterHashtable parameterHashtable)
	{
		// Stores first: the changed count is written and, when nonzero, its work is created, so
		// the recalculation below finds it. ChangedObject names the edited field and each test
		// compares exactly, so at most one recalculation runs. The answer is then rebuilt from the
		// stored state.
		storeTheDataForDruckarbeitenEinrichten(parameterHashtable);
		// jetzt abhängig vom selektierten Feld neu rechnen
		if  ( parameterHashtable.getString("ChangedObject").equals("AnzahlGrundeinrichten")  )
			calcNewData(getEinrichteArbeitGrundeinrichten());
		if  ( parameterHashtable.getString("ChangedObject").equals("AnzahlPlattenRuesten")  )
			calcNewData(getEinrichteArbeitPlattenRüsten());
		if  ( parameterHashtable.getString("ChangedObject").equals("AnzahlFarbwechsel")  )
			calcNewData(getEinrichteArbeitFarbwechsel());
		if  ( parameterHashtable.getString("ChangedObject").equals("AnzahlWaschen")  )
			calcNewData(getEinrichteArbeitWaschen());
		if  ( parameterHashtable.getString("ChangedObject").equals("AnzahlPerfectorRuesten")  )
			calcNewData(getEinrichteArbeitPerfector());
		if  ( parameterHashtable.getString("ChangedObject").equals("AnzahlNummerierenRuesten")  )
			calcNewData(getEinrichteArbeitNummerieren());
		if  ( parameterHashtable.getString("ChangedObject").equals("AnzahlNutenRuesten")  )
			calcNewData(getEinrichteArbeitNuten());
		if  ( parameterHashtable.getString("ChangedObject").equals("AnzahlPerforierenRuesten")  )
			calcNewData(getEinrichteArbeitPerforieren());
		return getTheDataForDruckarbeitenEinrichten();
	}
	
	public ParameterHashtable getNewDataForDruckarbeitenEinrichtenEndlos(ParameterHashtable parameterHashtable)
	{
		// Same pattern for the Endlos fields. Several ChangedObject names start in lower case and
		// are compared exactly, so spelling and case must match what the dialog sends.
		storeTheDataForDruckarbeitenEinrichtenEndlos(parameterHashtable);
		// jetzt abhängig vom selektierten Feld neu rechnen
		if  ( parameterHashtable.getString("ChangedObject").equals("AnzahlGrundeinrichten")  )
			calcNewData(getEinrichteArbeitGrundeinrichten());
		if  ( parameterHashtable.getString("ChangedObject").equals("anzahlBahnwendungenRuesten")  )
			calcNewData(getEinrichteArbeitBahnwendung());
		if  ( parameterHashtable.getString("ChangedObject").equals("AnzahlNummerierenRuesten")  )
			calcNewData(getEinrichteArbeitNummerieren());
		if  ( parameterHashtable.getString("ChangedObject").equals("anzahlRandUndQuerPerforationRuesten")  )
			calcNewData(getEinrichteArbeitRandUndQuerPerforation());
		if  ( parameterHashtable.getString("ChangedObject").equals("anzahlMikroperforationenRuesten")  )
			calcNewData(getEinrichteArbeitMikroPerforation());
		if  ( parameterHashtable.getString("ChangedObject").equals("anzahlRandlochstanzungenRuesten")  )
			calcNewData(getEinrichteArbeitRandlochstanzung());
		if  ( parameterHashtable.getString("ChangedObject").equals("anzahlAblagelochungen")  )
			calcNewData(getEinrichteArbeitAblagelochung());
		if  ( parameterHashtable.getString("ChangedObject").equals("anzahlBesäumungen")  )
			calcNewData(getEinrichteArbeitBesäumung());
		if  ( parameterHashtable.getString("ChangedObject").equals("anzahlFalzaggregateRuesten")  )
			calcNewData(getEinrichteArbeitFalzaggregatRüsten());
		if  ( parameterHashtable.getString("ChangedObject").equals("anzahlBogenauslageRuesten")  )
			calcNewData(getEinrichteArbeitBogenauslage());
		if  ( parameterHashtable.getString("ChangedObject").equals("anzahlDiversesRuesten")  )
			calcNewData(getEinrichteArbeitDiversesRüsten());
		
		return getTheDataForDruckarbeitenEinrichtenEndlos();
	}
	

	public ParameterHashtable getNewDataForDruckarbeitenFortdruck(ParameterHashtable parameterHashtable)
	{
		// Stores the Fortdruck fields and answers with the sheet Fortdruck table, whichever
		// Fortdruck frame called.
		storeTheDataForDruckarbeitenFortdruck(parameterHashtable);
		return getTheDataForDruckarbeitenFortdruck();
	}

	public Druckformen getNochNichtzugewieseneDruckformen()
	{
		// Asks the parent Druckarbeiten for the forms not yet assigned, passing this step.
		return getDruckarbeiten().getNochNichtzugewieseneDruckformen(this);
	}

	public int getProzentKosten()
	{
		// The cost share is the percentage of the Auflage set for this step, 100 by default.
		return getProzentDerAuflage().get();
	}
	
	public String getRangeAsString()
	{
		return getMaschinenBogenGruppe().getRangeAsString();
	}

	public MsObject getSqlParent()
	{
		return parent();
	}
	
	public ParameterHashtable getTheDataFor(String frame)
	{
		// Frame names are compared ignoring case. NeueDruckarbeitFrame is answered by the parent
		// list, and unknown frames go to the superclass.
		if ( frame.equalsIgnoreCase("DruckarbeitenEinrichtenFrame") )
			 return getTheDataForDruckarbeitenEinrichten();
		else
		if ( frame.equalsIgnoreCase("DruckarbeitenEinrichtenEndlosFrame") )
			 return getTheDataForDruckarbeitenEinrichtenEndlos();
		else
		if ( frame.equalsIgnoreCase("DruckarbeitenFortdruckFrame") )
			 return getTheDataForDruckarbeitenFortdruck();
		else
		if ( frame.equalsIgnoreCase("DruckarbeitenFortdruckEndlosFrame") )
			 return getTheDataForDruckarbeitenFortdruckEndlos();
		if ( frame.equalsIgnoreCase("VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrame") )
			 return getTheDataForVorkalkLeisteDruckArbeitenDruckformenUndMaschinen();
		else
		if ( frame.equalsIgnoreCase("DruckformenUndMaschinenAnzeigenFrame") )
			 return getTheDataForDruckformenUndMaschinenAnzeigen();
		else
		if ( frame.equalsIgnoreCase("NeueDruckarbeitFrame") )
			 return getDruckarbeiten().getTheDataForNeueDruckarbeit();
		else
			return super.getTheDataFor(frame);
	}

	public ParameterHashtable getTheDataForDruckarbeitenEinrichten()
	{
		// Declares the fields as type and name pairs, which the put calls fill by the same names.
		// Times per process use ids 5, 6 and 7, the ids of the Perfector, Nuten and Perforieren
		// getters, and the common setup fields are appended from the Allgemein table.
		ParameterHashtable result = new ParameterHashtable (
				new String[] {
				"Integer","anzahlPerfectorRuesten",
				"String","zeitProPerfector",
				"String","gesamtzeitPerfector",
				"Integer","anzahlNutenRuesten",
				"String","zeitProNuten",
				"String","gesamtzeitNuten",
				"Integer","anzahlPerforierenRuesten",
				"String","zeitProPerforieren",
				"String","gesamtzeitPerforieren"
		    }
		);
		result.putInteger("anzahlPerfectorRuesten",getEinrichteArbeitPerfector().getAnzahl());
		result.putString("zeitProPerfector",getZeitProVorgang(5).toString());
		result.putString("gesamtzeitPerfector"	,getEinrichteArbeitPerfector().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());
		result.putInteger("anzahlNutenRuesten",getEinrichteArbeitNuten().getAnzahl());
		result.putString("zeitProNuten",getZeitProVorgang(6).toString());
		result.putString("gesamtzeitNuten",getEinrichteArbeitNuten().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());
		result.putInteger("anzahlPerforierenRuesten",getEinrichteArbeitPerforieren().getAnzahl());
		result.putString("zeitProPerforieren",getZeitProVorgang(7).toString());
		result.putString("gesamtzeitPerforieren",getEinrichteArbeitPerforieren().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());
		result.addTable(getTheDataForDruckarbeitenEinrichtenAllgemein());
		
		return result;
	}

	public ParameterHashtable getTheDataForDruckarbeitenEinrichtenAllgemein()
	{
		// Common fields for both setup dialogs: quality stages, total and quality-caused time, and
		// for each of five setup kinds the count, the time per unit and the total. The
		// Plattenrüsten count and time come from the Druckformen, while Farbwechsel and Waschen
		// use the counts stored on their works; times per unit are the calcTime methods with a
		// count of 1.
		ParameterHashtable result = new ParameterHashtable (
				new String[] {
				"NamedObjectIds","alleQualitaetsstufen",
				"NamedObjectId","qualitaetsstufenEinrichteAVG",
				"String","gesamtEinrichtezeit",
				"String","durchQualitaetVerursachteMehrzeit",
				"Integer","anzahlGrundeinrichten",
				"String","zeitProGrundeinrichten",
				"String","gesamtzeitGrundeinrichten",
				"Integer","anzahlPlattenRuesten",
				"String","zeitProPlattenRuesten",
				"String","gesamtzeitPlattenRuesten",
				"Integer","anzahlFarbwechsel",
				"String","zeitProFarbwechsel",
				"String","gesamtzeitFarbwechsel",
				"Integer","anzahlWaschen",
				"String","zeitProWaschen",
				"String","gesamtzeitWaschen",
				"Integer","anzahlNummerierenRuesten",
				"String","zeitProNummerieren",
				"String","gesamtzeitNummerieren"
		    }
		);
		result.putNamedObjectIds("alleQualitaetsstufen"								,Kalkulation.getInstance().getAlleQualitätsstufen().asNamedObjectIds());
		result.putNamedObjectId("qualitaetsstufenEinrichteAVG"						,getEinrichteQualitätsStufe().asNamedObjectId());
		result.putString("gesamtEinrichtezeit"						  		  		,calcGesamtEinrichtezeit().toString());
		result.putString("durchQualitaetVerursachteMehrzeit"						,calcDurchQualitätVerursachteMehrzeit().toString());
		result.putInteger("anzahlGrundeinrichten"									,getEinrichteArbeitGrundeinrichten().getAnzahl());
		result.putString("zeitProGrundeinrichten"									,getZeitProVorgang(LeistungDescription.getGrundeinrichten(getKomponente().queryEndlos())).toString());
		result.putString("gesamtzeitGrundeinrichten"								,getEinrichteArbeitGrundeinrichten().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());
		result.putInteger("anzahlPlattenRuesten"									,getDruckformen().calcPlattenRüsten());
		result.putString("zeitProPlattenRuesten"									,calcTimePlattenRüsten(1).toString());
		result.putString("gesamtzeitPlattenRuesten"									,calcTimePlattenRüsten(getDruckformen().calcPlattenRüsten()).toString());
		result.putInteger("anzahlFarbwechsel"										,getEinrichteArbeitFarbwechsel().getAnzahl());
		result.putString("zeitProFarbwechsel"										,calcTimeFarbwechsel(1).toString());
		result.putString("gesamtzeitFarbwechsel"									,calcTimeFarbwechsel(getEinrichteArbeitFarbwechsel().getAnzahl().get()).toString());
		result.putInteger("anzahlWaschen"											,getEinrichteArbeitWaschen().getAnzahl());
		result.putString("zeitProWaschen"											,calcTimeWaschen(1).toString());
		result.putString("gesamtzeitWaschen"										,calcTimeWaschen(getEinrichteArbeitWaschen().getAnzahl().get()).toString());
		result.putInteger("anzahlNummerierenRuesten"								,getEinrichteArbeitNummerieren().getAnzahl());
		result.putString("zeitProNummerieren"										,getZeitProVorgang(LeistungDescription.getNummerieren(getKomponente().queryEndlos())).toString());
		result.putString("gesamtzeitNummerieren"									,getEinrichteArbeitNummerieren().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());
		
		return result;
	}

	public ParameterHashtable getTheDataForDruckarbeitenEinrichtenEndlos()
	{
		// Endlos setup table: for each of the nine works with ids 13 and 16 to 23 it gives the
		// stored count, the time for one execution from getZeitProVorgang, and the total at the
		// setup quality stage. The common fields are appended at the end.
		ParameterHashtable result = new ParameterHashtable (
				new String[] {
				"Integer","anzahlBahnwendungenRuesten",
				"String","zeitProBahnwendung",
				"String","gesamtzeitBahnwendungen",
				"Integer","anzahlRandUndQuerPerforationRuesten",
				"String","zeitProRandUndQuerPerforation",
				"String","gesamtzeitRandUndQuerPerforationen",
				"Integer","anzahlMikroperforationenRuesten",
				"String","zeitProMikroperforation",
				"String","gesamtzeitMikroperforationen",
				"Integer","anzahlRandlochstanzungenRuesten",
				"String","zeitProRandlochstanzung",
				"String","gesamtzeitRandlochstanzungen",
				"Integer","anzahlAblagelochungen",
				"String","zeitProAblagelochung",
				"String","gesamtzeitAblagelochungen",
				"Integer","anzahlBesäumungen",
				"String","zeitProBesäumung",
				"String","gesamtzeitBesäumung",
				"Integer","anzahlFalzaggregateRuesten",
				"String","zeitProFalzaggregatRuesten",
				"String","gesamtzeitFalzaggregateRuesten",
				"Integer","anzahlBogenauslageRuesten",
				"String","zeitProBogenauslageRuesten",
				"String","gesamtzeitBogenauslageRuesten",
				"Integer","anzahlDiversesRuesten",
				"String","zeitProDiversesRuesten",
				"String","gesamtzeitDiversesRuesten"
		    }
		);

		result.putInteger("anzahlBahnwendungenRuesten",getEinrichteArbeitBahnwendung().getAnzahl());
		result.putString("zeitProBahnwendung",getZeitProVorgang(13).toString());
		result.putString("gesamtzeitBahnwendungen",getEinrichteArbeitBahnwendung().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());
		
		result.putInteger("anzahlRandUndQuerPerforationRuesten",getEinrichteArbeitRandUndQuerPerforation().getAnzahl());
		result.putString("zeitProRandUndQuerPerforation",getZeitProVorgang(16).toString());
		result.putString("gesamtzeitRandUndQuerPerforationen",getEinrichteArbeitRandUndQuerPerforation().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());
		
		result.putInteger("anzahlMikroperforationenRuesten",getEinrichteArbeitMikroPerforation().getAnzahl());
		result.putString("zeitProMikroperforation",getZeitProVorgang(17).toString());
		result.putString("gesamtzeitMikroperforationen",getEinrichteArbeitMikroPerforation().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());
		
		result.putInteger("anzahlRandlochstanzungenRuesten",getEinrichteArbeitRandlochstanzung().getAnzahl());
		result.putString("zeitProRandlochstanzung",getZeitProVorgang(18).toString());
		result.putString("gesamtzeitRandlochstanzungen",getEinrichteArbeitRandlochstanzung().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());
		
		result.putInteger("anzahlAblagelochungen",getEinrichteArbeitAblagelochung().getAnzahl());
		result.putString("zeitProAblagelochung",getZeitProVorgang(19).toString());
		result.putString("gesamtzeitAblagelochungen",getEinrichteArbeitAblagelochung().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());
		
		result.putInteger("anzahlBesäumungen",getEinrichteArbeitBesäumung().getAnzahl());
		result.putString("zeitProBesäumung",getZeitProVorgang(20).toString());
		result.putString("gesamtzeitBesäumung",getEinrichteArbeitBesäumung().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());
 		
		result.putInteger("anzahlFalzaggregateRuesten",getEinrichteArbeitFalzaggregatRüsten().getAnzahl());
		result.putString("zeitProFalzaggregatRuesten",getZeitProVorgang(21).toString());
		result.putString("gesamtzeitFalzaggregateRuesten",getEinrichteArbeitFalzaggregatRüsten().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());
		
		result.putInteger("anzahlBogenauslageRuesten",getEinrichteArbeitBogenauslage().getAnzahl());
		result.putString("zeitProBogenauslageRuesten",getZeitProVorgang(22).toString());
		result.putString("gesamtzeitBogenauslageRuesten",getEinrichteArbeitBogenauslage().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());
		
		result.putInteger("anzahlDiversesRuesten",getEinrichteArbeitDiversesRüsten().getAnzahl());
		result.putString("zeitProDiversesRuesten",getZeitProVorgang(23).toString());
		result.putString("gesamtzeitDiversesRuesten",getEinrichteArbeitDiversesRüsten().calcGesamtzeit(getApl(),getEinrichteQualitätsStufe()).toString());

		result.addTable(getTheDataForDruckarbeitenEinrichtenAllgemein());
		
		return result;
	}

	
	public ParameterHashtable getTheDataForDruckarbeitenFortdruck()
	{
		// Run dialog table. Each surcharge percent is shown with its time from calcErschwerniszeit
		// on the print time, and the total combines Papier and Passer. Example: with 3600 s of
		// print time, Papier 10 and Passer 5 give 360 s and 180 s, and the total of 15 percent
		// gives 540 s.
		ParameterHashtable result = new ParameterHashtable (
				new String[] {
				"String","druckgangNummer",
				"Integer","prozentDerAuflageDesDruckgangs",
				"NamedObjectIds","alleQualitaetsstufen",
				"NamedObjectId","qualitaetsstufeDesDruckgangs",
				"String","erschwernisQualitaetInProzent",
				"String","erschwerniszeitQualitaet",
				"Integer","erschwernisPapierInProzent",
				"String","erschwerniszeitPapier",
				"Integer","erschwernisPasserInProzent",
				"String","erschwerniszeitPasser",
				"String","gesamtErschwernisFortdruckInProzent",
				"String","gesamtErschwerniszeit",
				"Integer","druckgaenge",
				"String","bogenProDruckgang"
		    }
		);
		
		result.putString("druckgangNummer",new StringBuffer().append(getDruckgangNummer()).toString());
		result.putInteger("prozentDerAuflageDesDruckgangs",getProzentDerAuflage());
		result.putNamedObjectIds("alleQualitaetsstufen"													,Kalkulation.getInstance().getAlleQualitätsstufen().asNamedObjectIds());
		result.putNamedObjectId("qualitaetsstufeDesDruckgangs"											,getFortdruckQualitätsStufe().asNamedObjectId());
		result.putInteger("erschwernisPapierInProzent"													,getPlusPapier());
		result.putString("erschwerniszeitPapier"														,calcErschwerniszeit(getPlusPapier()).toString());
		result.putInteger("erschwernisPasserInProzent"													,getPlusPasser());
		result.putString("erschwerniszeitPasser"														,calcErschwerniszeit(getPlusPasser()).toString());
		result.putString("gesamtErschwernisFortdruckInProzent"											,new StringBuffer().append(calcGesamtErschwernisFortdruckInProzent()).toString() );
		result.putString("gesamtErschwerniszeit"														,calcErschwerniszeit(calcGesamtErschwernisFortdruckInProzent()).toString());
		result.putInteger("druckgaenge"																 ,calcDruckgänge() );			
		result.putString("bogenProDruckgang"															,new StringBuffer().append(calcBogenProDruckgang()).append(" Bogen/Druckgang").toString() );
			
	return result;
	}

	public ParameterHashtable getTheDataForDruckarbeitenFortdruckEndlos()
	{
		// Same as the sheet run table plus a Rollenwechsel field; the Bogen per Druckgang is sent
		// as empty text.
		ParameterHashtable result = new ParameterHashtable (
				new String[] {
				"String","druckgangNummer",
				"Integer","prozentDerAuflageDesDruckgangs",
				"NamedObjectIds","alleQualitaetsstufen",
				"NamedObjectId","qualitaetsstufeDesDruckgangs",
				"String","erschwernisQualitaetInProzent",
				"String","erschwerniszeitQualitaet",
				"Integer","erschwernisPapierInProzent",
				"String","erschwerniszeitPapier",
				"Integer","erschwernisPasserInProzent",
				"String","erschwerniszeitPasser",
				"String","gesamtErschwernisFortdruckInProzent",
				"String","gesamtErschwerniszeit",
				"String","rollenwechsel",
				"Integer","druckgaenge",
				"String","bogenProDruckgang"
		    }
		);

		result.putString("druckgangNummer",new StringBuffer().append(getDruckgangNummer()).toString());
		result.putString("rollenwechsel",new StringBuffer().append(calcRollenwechsel()).toString());
		result.putInteger("prozentDerAuflageDesDruckgangs",getProzentDerAuflage());
		result.putNamedObjectIds("alleQualitaetsstufen"													,Kalkulation.getInstance().getAlleQualitätsstufen().asNamedObjectIds());
		result.putNamedObjectId("qualitaetsstufeDesDruckgangs"											,getFortdruckQualitätsStufe().asNamedObjectId());
		result.putInteger("erschwernisPapierInProzent"													,getPlusPapier());
		result.putString("erschwerniszeitPapier"														,calcErschwerniszeit(getPlusPapier()).toString());
		result.putInteger("erschwernisPasserInProzent"													,getPlusPasser());
		result.putString("erschwerniszeitPasser"														,calcErschwerniszeit(getPlusPasser()).toString());
		result.putString("gesamtErschwernisFortdruckInProzent"											,new StringBuffer().append(calcGesamtErschwernisFortdruckInProzent()).toString() );
		result.putString("gesamtErschwerniszeit"														,calcErschwerniszeit(calcGesamtErschwernisFortdruckInProzent()).toString());
		result.putInteger("druckgaenge"																	 ,calcDruckgänge() );			
		result.putString("bogenProDruckgang"															,"" );

				
		return result;
	}



	public ParameterHashtable getTheDataForDruckformenUndMaschinenAnzeigen()
	{
		// Offers this step's own Druckformen for selection, with no preselected entry and an empty
		// sum text.
		ParameterHashtable result = new ParameterHashtable (
				new String[] {
				"NamedObjectIds","nochNichtzugewieseneDruckformen",
				"NamedObjectId","druckformenDerAktuellenMaschinenbogengruppe",
				"String","summeSelektiert"
		    }
		);
		
		result.putNamedObjectIds("nochNichtzugewieseneDruckformen",getDruckformen().asTableIds());
		result.putNamedObjectId("druckformenDerAktuellenMaschinenbogengruppe", new NamedObjectId());
	    result.putString("summeSelektiert","");
		return result;
	}

	public ParameterHashtable getTheDataForVorkalkLeisteDruckArbeitenDruckformenUndMaschinen()
	{
		// Unlike the display variant, offers the forms not yet assigned, as reported by the parent
		// list.
		ParameterHashtable result = new ParameterHashtable (
				new String[] {
				"NamedObjectIds","nochNichtzugewieseneDruckformen",
				"NamedObjectId","druckformenDerAktuellenMaschinenbogengruppe",
				"String","summeSelektiert"
		    }
		);
		
		result.putNamedObjectIds("nochNichtzugewieseneDruckformen",getNochNichtzugewieseneDruckformen().asTableIds());
		result.putNamedObjectId("druckformenDerAktuellenMaschinenbogengruppe", new NamedObjectId());
	    result.putString("summeSelektiert","");
		
		return result;
	}

	public ParameterHashtable getThePageDataFor(String frame)
	{
		// Only VorkalkLeisteDruckarbeitenFrame is handled here; other page frames go to the
		// superclass.
		if ( frame .equalsIgnoreCase("VorkalkLeisteDruckarbeitenFrame"))
			return getThePageDataForVorkalkLeisteDruckarbeiten();
		else
			return super.getThePageDataFor(frame);
	}

	public ParameterHashtable getThePageDataForVorkalkLeisteDruckarbeiten()
	{
		// die Auflage muss vorher gesetzt sein. Wenn nicht, muss sie gesetzt werden
		// da hier ggf. auch Bögen gedruckt werden
		if ( calcBogenProDruckgang() ==0 )
		{
			getKalkulation().initAvgListen();
			getKalkulation().initializeProduktteile();
			getKalkulation().getAvgListeGesamt(); // Auflage setzen
		}

		
		// alleQualitaetsstufen is declared and filled twice with the same list, once for each
		// quality select box. The quality stages and waste fields here are the ones that
		// storeThePageDataForVorkalkLeisteDruckarbeiten writes back.
		ParameterHashtable result = new ParameterHashtable (
				new String[] {
				"String","maschinenbogengruppenNummer",
				"NamedObjectIds","alleDruckmaschinenDerMaschinenklasse",
				"NamedObjectId","druckmaschine",
				"NamedObjectIds","alleQualitaetsstufen",
				"NamedObjectId","qualitaetsstufenEinrichteAVG",
				"Integer","einrichtenZuschuss",
				"NamedObjectIds","alleQualitaetsstufen",
				"NamedObjectId","qualitaetsstufenFortdruck",
				"Integer","zuschussProDruckgang",
				"Integer","zuschussProTausend",
				"NamedObjectIds","arbeitsvorgaenge",
				"NamedObjectId","arbeitsvorgangMaschinenbogengruppeInfo",
				"String","gesamtzeitProMaschinenbogengruppe",
				"String","bogenProDruckgang",
				"Boolean","queryFormenZuweisen",
				"Boolean","queryEndlos"
		    }
		);
		
		result.putString("maschinenbogengruppenNummer"							,getMaschinenBogenGruppe().getRangeAsString());
		result.putNamedObjectIds("alleDruckmaschinenDerMaschinenklasse"			,getArbeitsplätzeFuerSelektiertenAVG().asNamedObjectIds());
		result.putNamedObjectId("druckmaschine" 								,getApl().asNamedObjectId());
		result.putNamedObjectIds("alleQualitaetsstufen"							,Kalkulation.getInstance().getAlleQualitätsstufen().asNamedObjectIds());
		result.putNamedObjectId("qualitaetsstufenEinrichteAVG" 					,getEinrichteQualitätsStufe().asNamedObjectId());
		result.putInteger("einrichtenZuschuss" 									,getEinrichtebogen());
		result.putNamedObjectIds("alleQualitaetsstufen"							,Kalkulation.getInstance().getAlleQualitätsstufen().asNamedObjectIds());
		result.putNamedObjectId("qualitaetsstufenFortdruck" 					,getFortdruckQualitätsStufe().asNamedObjectId());
		result.putInteger("zuschussProDruckgang" 								,getZuschuss().getBogen());
		result.putInteger("zuschussProTausend"									,getZuschuss().getPromille());
		// Fills both the list and its selection key from the Leistungen built by
		// createDruckarbeitLeistungen.
		result.putNamedObjectIdsAndId("arbeitsvorgaenge","arbeitsvorgangMaschinenbogengruppeInfo",createDruckarbeitLeistungen().asTableIds());
		result.putString("gesamtzeitProMaschinenbogengruppe"					,getGesamtzeitProMaschinenbogengruppe().toString());
		result.putString("bogenProDruckgang" 									,getBogenProDruckgangAsString());
		result.putBoolean("queryFormenZuweisen",queryFormenZuweisen());
		result.putBoolean("queryEndlos",getKomponente().queryEndlos());

		return result;
	}

	
	/**
	 * Time for one execution of the work with this id at the Apl, adjusted by the Apl's difficulty
	 * percent for the setup quality stage. When the Apl has no Leistung for that description, an
	 * empty MsTime is returned.
	 */
	public MsTime getZeitProVorgang ( int _id )
	{
		LeistungDescription leistungDescription = ((AbstractApl)getApl()).getLeistungDescriptions().searchId(_id);
		if ( ((AbstractAplGenerated)getApl()).getLeistungen().contains(leistungDescription) )
		{
			Leistung leistung = ((AbstractAplGenerated)getApl()).getLeistungen().get(leistungDescription);
			int prozent= ((AbstractApl)getApl()).calcSchwierigkeitProzent(getEinrichteQualitätsStufe());
			return leistung.calcAusführen(1,prozent);
		}
		else
		return new MsTime();
	}

	public boolean hasEinrichteArbeit( int id )
	{
		
		// True when a work with this id is in Arbeiten, whatever its count, so works reset to 0 by
		// queryInitEinrichteArbeit still count as present.
		if ( getArbeiten().search(id) != null )
			return true;
		else
		return false; 	
	}

	public boolean hasSeite ( int selectedSeite, SeitenTyp seitenTyp )
	{
		// True as soon as one Druckform has the selected side of that SeitenTyp; false when there
		// are no forms.
		for ( int i=0;i<getDruckformen().size(); i++)
			if ( getDruckformen().get(i).queryForm(selectedSeite,seitenTyp) )
				return true;
		return false;
	}
	
	public void importData ( ImportedData data,XmlElement document )
	{	
		// The document's MBogengruppe is one-based, so 1 selects the component's first
		// MaschinenBogenGruppe.
		setMaschinenBogenGruppe(getKomponente().getMaschinenBogenGruppen().get(document.queryGetInteger("MBogengruppe").get()-1));
		String maschinenObjectTyp = "Bogenmaschine";
		// Aufpassen Maschinen können die Druckverfahren wechseln : Dann klappt das nicht !
		// Abfrage der Bezeichnung der Maschine geht natürlich auch nicht.
		if ( getKomponente().getDruckverfahren().isEndlos() )
			maschinenObjectTyp = "Endlosmaschine"; 
		// The machine is resolved from the Arbeitsplatz value under the type chosen above.
		setApl((AbstractDruckmaschine)Kalkulation.getImportedObject(maschinenObjectTyp,document.getValue("Arbeitsplatz")));
		getZuschuss().setBogen(document.queryGetInteger("Zuschuss-Bogen"));
		getZuschuss().setPromille(document.queryGetInteger("Zuschuss-Promille"));
		
		// Without an auflage child, the step gets 100 percent.
		if ( document.hasChild("auflage"))		
			setProzentDerAuflage(document.queryGetInteger("auflage"));
		else
			setProzentDerAuflage(100);
		
		// Both quality stages are resolved by their import names from the Kalkulation's list of
		// quality stages.
		setFortdruckQualitätsStufe(Kalkulation.getKalkulation().getAlleQualitätsstufen().searchForImport(document.getValue("Fortdruckqualitaet")));
		setEinrichteQualitätsStufe(Kalkulation.getKalkulation().getAlleQualitätsstufen().searchForImport(document.getValue("Qualitaet")));
		// Setup works are imported before initDruckformen builds the forms, so their counts come
		// from the document and not from the forms.
		importRüstvorgänge(data,document.getChild("Ruestvorgaenge"));
		initDruckformen();
	}

	/**
	 * Imported counts of 0 or below are skipped. A positive count creates the work, if the
	 * workplace offers it, and then sets the imported count.
	 */
	public void importRüstvorgang( int leistungsbeschreibung, MsInteger zeitParameter )
	{
		if ( zeitParameter.get()>0 )
		{
			createEinrichteArbeit(leistungsbeschreibung);
			EinrichteArbeit einrichteArbeit = getArbeiten().search(leistungsbeschreibung);
			if ( einrichteArbeit!=null )
				einrichteArbeit.setAnzahl(zeitParameter);
		}
	}

	public void importRüstvorgänge( ImportedData data, XmlElement document )
	{
		debugNochmalÜberprüfen();

		// Maps the document's tags to works: the first five use Endlos-dependent ids and the rest
		// fixed ids. NutUndPerforierLinie goes to id 6, the id the Nuten getter searches.
		importRüstvorgang(LeistungDescription.getGrundeinrichten(getKomponente().queryEndlos()),document.queryGetInteger("Grundeinrichten"));
		importRüstvorgang(LeistungDescription.getWaschen(getKomponente().queryEndlos()),document.queryGetInteger("Reinigung"));
		importRüstvorgang(LeistungDescription.getFarbwechsel(getKomponente().queryEndlos()),document.queryGetInteger("Farbwechsel"));
		importRüstvorgang(LeistungDescription.getPlattenrüsten(getKomponente().queryEndlos()),document.queryGetInteger("Plattenruesten"));
		importRüstvorgang(LeistungDescription.getNummerieren(getKomponente().queryEndlos()),document.queryGetInteger("Nummerieren"));
		importRüstvorgang(6,document.queryGetInteger("NutUndPerforierLinie"));
		importRüstvorgang(5,document.queryGetInteger("Perfector"));
		importRüstvorgang(22,document.queryGetInteger("Bogenauslage"));
		importRüstvorgang(21,document.queryGetInteger("Falzaggregat"));
		importRüstvorgang(20,document.queryGetInteger("Besaeumung"));
		importRüstvorgang(19,document.queryGetInteger("Ablagelochung"));
		importRüstvorgang(18,document.queryGetInteger("Randlochstanzung"));
		importRüstvorgang(17,document.queryGetInteger("Mikroperforation"));
		importRüstvorgang(16,document.queryGetInteger("RandUndQuerperforation"));
	}

	public String infoString()
	{
		String result="";
		// Builds "Bogen range, Apl name, procedure name". If any part fails, for example because
		// the Apl or the group is missing, toString is used instead.
		try 
		{
			result=new StringBuffer().append(getBogenRangeAsString()).append(" ").append(getApl().getName()).append(" ").append(getMaschinenBogenGruppe().getVerfahren().getName()).toString();
		} catch (Exception ex)
		{
			result=toString();
		}

		return result;	
	}

	public void initDruckformen() // aus den vorhandenen Maschinenbogengruppen
	{
		// Walks every Bogen of the group and passes on the running Druckgang total, so numbering
		// continues across Bögen. Example: two Bögen with 2 Druckgänge each give numbers 1 and 2
		// for Bogen 0, and 3 and 4 for Bogen 1.
		int anzahlBögen = getMaschinenBogenGruppe().anzahlBögen();
		int summeDruckgänge=0;
		for ( int i=0;i<anzahlBögen;i++) // alle Bögen durchlaufen
		{
			summeDruckgänge=summeDruckgänge+initDruckformen(i,summeDruckgänge);
		}
	}

	public int initDruckformen( int n, int summeDruckgänge )
	{
		debugNochmalÜberprüfen();
 
		// Creates one Druckform per used color of each Druckgang of Bogen n, and returns that
		// Bogen's Druckgang count for the caller's running total. Example: Druckgänge with 4 and 1
		// colors add 5 forms and return 2.
		Druckgue4nge druckgänge=getMaschinenBogenGruppe().calcDruckgänge(n);  
		for ( int i=0;i<druckgänge.size();i++) // alle Druckgänge dieses Bogen durchlaufen
		{
			// welche Farben sind aktiv, die für ein Druckgang

			UsedColors usedColors =druckgänge.get(i).getColors();
			for ( int j=0;j<usedColors.size(); j++)
			{
				getDruckformen().add(new Druckform(this,getMaschinenBogenGruppe(),n,summeDruckgänge+i+1,druckgänge.get(i).getSeitenTyp(),usedColors.get(j)));
			}
		}
		return druckgänge.size();
	}

	public void initEinrichtearbeiten()
	{
		// Grundeinrichten gets count 1 when the product inputs ask for it. Counts of 0 make the
		// two-argument createEinrichteArbeit do nothing, so a job without Farbwechsel gets no
		// Farbwechsel work. Perfector setup needs both a Perfector procedure and the product input
		// flag.
		if ( getKomponente().getProduktEingaben().queryInitGrundeinrichten() )
			createEinrichteArbeit( 1, LeistungDescription.getGrundeinrichten(getKomponente().queryEndlos())  );
		createEinrichteArbeit( getDruckformen().calcFarbwechsel(), LeistungDescription.getFarbwechsel(getKomponente().queryEndlos()) );
		createEinrichteArbeit( getDruckformen().calcWaschen(), LeistungDescription.getWaschen(getKomponente().queryEndlos()) );
		if ( getKomponente().isOffset() )	// Plattenrüsten sinnvoll nur bei Offset
			createEinrichteArbeit( getDruckformen().calcPlattenRüsten(), LeistungDescription.getPlattenrüsten(getKomponente().queryEndlos()) );
		if ( getMaschinenBogenGruppe().getVerfahren().isPerfector() && getKomponente().getProduktEingaben().queryInitPerfectorRüsten() )
			createEinrichteArbeit( 1, LeistungDescription.getPerfector() );
	}

	public boolean isAvg()
	{
		return true;
	}

	public boolean isDruckarbeit()
	{
		return true;
	}

	/**
	 * For a RohBogenGruppe, this step follows when that group contains its MaschinenBogenGruppe;
	 * any other group must equal it.
	 */
	public boolean isNextGruppeFor ( AbstractBereichObject gruppe )
	{
		if ( gruppe.isRohBogenGruppe() )
		{
			RohBogenGruppe rohBogenGruppe=(RohBogenGruppe)gruppe;
			return rohBogenGruppe.containsMaschinenBogenGruppe(getMaschinenBogenGruppe());
		} else
		return getMaschinenBogenGruppe().equals(gruppe);
	}

	public static void main(String[] args)
	{
		// Prints the text of an empty Druckarbeit built without a parent or database registration.
		MsObject object = new Druckarbeit();
		System.out.println ( new StringBuffer().append("Dummy: ").append(object.toString()).toString());
	}
	
	public boolean modifyFor ( MaschinenBogenGruppe from )
	{
		debugDummyImplementation();
		return true;
	}

	public String objectTyp()
	{
		return "AVG";
	}

	public void queryCreateEinrichteArbeit( int idItem )
	{
		// Creates the work with count 0 only when none with this id exists yet, so repeated stores
		// add no duplicates.
		if ( !getArbeiten().contains(idItem) )
			 createEinrichteArbeit(idItem);

	}	

	public void queryCreateEinrichteArbeit( int i, int idItem )
	{
		// An absent work is created with count i when i is above 0. A present work gets count i
		// written to the database, including 0.
		if ( !getArbeiten().contains(idItem) )
			 createEinrichteArbeit(i,idItem);
		else
		{
			EinrichteArbeit einrichteArbeit = getArbeiten().search(idItem);
			einrichteArbeit.setAnzahlAndUpdateDatabase(new MsInteger(i));
		}
	}	

	public boolean queryFormenZuweisen()
	{
		// wegen Kopie alle Formen dieser Bogengruppe schon
		// muessen in dem Avg zugewiesenen veraendert werden
		if ( getDruckformen().size() != getDruckarbeiten().getAlleDruckformen(getMaschinenBogenGruppe()).size() )
			return true;
		else
		return false;
	}

	public void queryInitEinrichteArbeit( int idItem )
	{
		// Resets the count to 0 but keeps the work; an absent work stays absent.
		if ( getArbeiten().search(idItem)!=null )
			 getArbeiten().search(idItem).setAnzahl(0);
	}	

	public boolean queryOk()
	{
		// A step counts as valid only while its Apl status is active.
		if ( getApl().getStatus().isAktiv() )
			return true;
		else
		return false;
	}

	public boolean queryUmslOrUmst ( )
	{
		// Either procedure kind doubles the calculated Druckgänge in calcDruckgänge.
		if ( getMaschinenBogenGruppe().getVerfahren().isUmsteuern() || getMaschinenBogenGruppe().getVerfahren().isUmsl() )
			return true;
		else
		return false;
	}

	public void show()
	{
		// Prints the superclass data, the Druckformen, and the Druckgänge of the group's first
		// Bogen.
		super.show();
		getDruckformen().show();
		getMaschinenBogenGruppe().calcDruckgänge(0).show();
	}

	public void storeTheDataFor(String frame,ParameterHashtable parameterHashtable)
	{
		// Runs before any frame is handled. Four frames return after their own store.
		// NeueDruckarbeitFrame is stored by the parent list and then also passed to the
		// superclass, as are unknown frames.
		getKalkulation().initAvgListen(); 
		// Damit erkannt wird dass Daten geändert wurden
		if ( frame.equalsIgnoreCase("VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrame"))
		{
			 storeTheDataForVorkalkLeisteDruckArbeitenDruckformenUndMaschinen(parameterHashtable);
			 return;
		}
		else
		if ( frame.equalsIgnoreCase("DruckarbeitenEinrichtenFrame"))
		{
			 storeTheDataForDruckarbeitenEinrichten(parameterHashtable);
			 return;
		}
		else
		if ( frame.equalsIgnoreCase("DruckarbeitenEinrichtenEndlosFrame"))
		{
			 storeTheDataForDruckarbeitenEinrichtenEndlos(parameterHashtable);
			 return;
		}
		else	
		if ( frame.startsWith("DruckarbeitenFortdruck"))
		{
			 storeTheDataForDruckarbeitenFortdruck(parameterHashtable);
			 return;
		}
		else	
		if ( frame.equalsIgnoreCase("NeueDruckarbeitFrame"))
			 getDruckarbeiten().storeTheDataForNeuerAVG(this,parameterHashtable);
			
	  	super.storeTheDataFor(frame,parameterHashtable);
	}

	public void storeTheDataForDruckarbeitenEinrichten(ParameterHashtable parameterHashtable)
	{
		// The common fields come first and already include Nuten and Perforieren. Those two are
		// written again below with setAnzahl and an explicit updateDatabase, together with
		// Perfector (id 5). A count of 0 keeps an existing work at 0 instead of removing it.
		storeTheDataForDruckarbeitenEinrichtenAllgemein(parameterHashtable);
		
		if ( parameterHashtable.getInteger("anzahlPerfectorRuesten").get()==0 )
			queryInitEinrichteArbeit(5);
		else
		{
			queryCreateEinrichteArbeit(5);
			getEinrichteArbeitPerfector().setAnzahl(parameterHashtable.getInteger("anzahlPerfectorRuesten"));
			getEinrichteArbeitPerfector().updateDatabase();
		}

		if ( parameterHashtable.getInteger("anzahlNutenRuesten").get()==0 )
			queryInitEinrichteArbeit(6);
		else
		{
			queryCreateEinrichteArbeit(6);
			getEinrichteArbeitNuten().setAnzahl(parameterHashtable.getInteger("anzahlNutenRuesten"));
			getEinrichteArbeitNuten().updateDatabase();
		}

		if ( parameterHashtable.getInteger("anzahlPerforierenRuesten").get()==0 )
			queryInitEinrichteArbeit(7);
		else
		{
			queryCreateEinrichteArbeit(7);
			getEinrichteArbeitPerforieren().setAnzahl(parameterHashtable.getInteger("anzahlPerforierenRuesten"));
			getEinrichteArbeitPerforieren().updateDatabase();
		}
	}

	public void storeTheDataForDruckarbeitenEinrichtenAllgemein(ParameterHashtable parameterHashtable)
	{
		// Sets the setup quality stage first, then handles each of the seven counts: 0 resets an
		// existing work, and any other value creates the work if it is missing and stores the
		// count with a database update. This object is written last.
		setEinrichteQualitätsStufe((Qualitue4tsStufe)parameterHashtable.getTheObjectFromNamedObjectId("qualitaetsstufenEinrichteAVG"));
		
		if ( parameterHashtable.getInteger("anzahlGrundeinrichten").get()==0 )
			queryInitEinrichteArbeit(LeistungDescription.getGrundeinrichten(getKomponente().queryEndlos()));
		else
		{
			queryCreateEinrichteArbeit(LeistungDescription.getGrundeinrichten(getKomponente().queryEndlos()));
			getEinrichteArbeitGrundeinrichten().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlGrundeinrichten"));
		}

		if ( parameterHashtable.getInteger("anzahlPlattenRuesten").get()==0 )
			queryInitEinrichteArbeit(LeistungDescription.getPlattenrüsten(getKomponente().queryEndlos()));
		else
		{
			queryCreateEinrichteArbeit(LeistungDescription.getPlattenrüsten(getKomponente().queryEndlos()));
			getEinrichteArbeitPlattenRüsten().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlPlattenRuesten"));
		}

		if ( parameterHashtable.getInteger("anzahlFarbwechsel").get()==0 )
			queryInitEinrichteArbeit(LeistungDescription.getFarbwechsel(getKomponente().queryEndlos()));
		else
		{
			queryCreateEinrichteArbeit(LeistungDescription.getFarbwechsel(getKomponente().queryEndlos()));
			getEinrichteArbeitFarbwechsel().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlFarbwechsel"));
		}

		if ( parameterHashtable.getInteger("anzahlWaschen").get()==0 )
			queryInitEinrichteArbeit(LeistungDescription.getWaschen(getKomponente().queryEndlos()));
		else
		{
			queryCreateEinrichteArbeit(LeistungDescription.getWaschen(getKomponente().queryEndlos()));
			getEinrichteArbeitWaschen().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlWaschen"));
		}

		if ( parameterHashtable.getInteger("anzahlNummerierenRuesten").get()==0 )
			queryInitEinrichteArbeit(LeistungDescription.getNummerieren(getKomponente().queryEndlos()));
		else
		{
			queryCreateEinrichteArbeit(LeistungDescription.getNummerieren(getKomponente().queryEndlos()));// Nummerieren
			getEinrichteArbeitNummerieren().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlNummerierenRuesten"));
		}

		if ( parameterHashtable.getInteger("anzahlNutenRuesten").get()==0 )
			queryInitEinrichteArbeit(6);
		else
		{
			queryCreateEinrichteArbeit(6);
			getEinrichteArbeitNuten().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlNutenRuesten"));	
		}

		if ( parameterHashtable.getInteger("anzahlPerforierenRuesten").get()==0 )
			queryInitEinrichteArbeit(7);
		else
		{
			queryCreateEinrichteArbeit(7);
			getEinrichteArbeitPerforieren().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlPerforierenRuesten"));
		}
		
		updateDatabase();
	}

	
	public void storeTheDataForDruckarbeitenEinrichtenEndlos(ParameterHashtable parameterHashtable)
	{
		// The common fields come first, then the nine Endlos works with ids 13 and 16 to 23 under
		// the same rule: 0 resets an existing work, anything else creates the work and sets its
		// count.
		storeTheDataForDruckarbeitenEinrichtenAllgemein(parameterHashtable);

		if ( parameterHashtable.getInteger("anzahlBahnwendungenRuesten").get()==0 )
			queryInitEinrichteArbeit(13);
		else
		{
			queryCreateEinrichteArbeit(13);
			getEinrichteArbeitBahnwendung().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlBahnwendungenRuesten"));
		}

		if ( parameterHashtable.getInteger("anzahlRandUndQuerPerforationRuesten").get()==0 )
			queryInitEinrichteArbeit(16);
		else
		{
			queryCreateEinrichteArbeit(16);
			getEinrichteArbeitRandUndQuerPerforation().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlRandUndQuerPerforationRuesten"));
		}

		if ( parameterHashtable.getInteger("anzahlMikroperforationenRuesten").get()==0 )
			queryInitEinrichteArbeit(17);
		else
		{
			queryCreateEinrichteArbeit(17);
			getEinrichteArbeitMikroPerforation().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlMikroperforationenRuesten"));
		}

		if ( parameterHashtable.getInteger("anzahlRandlochstanzungenRuesten").get()==0 )
			queryInitEinrichteArbeit(18);
		else
		{
			queryCreateEinrichteArbeit(18);
			getEinrichteArbeitRandlochstanzung().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlRandlochstanzungenRuesten"));
		}

		if ( parameterHashtable.getInteger("anzahlAblagelochungen").get()==0 )
			queryInitEinrichteArbeit(19);
		else
		{
			queryCreateEinrichteArbeit(19);
			getEinrichteArbeitAblagelochung().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlAblagelochungen"));
		}

		if ( parameterHashtable.getInteger("anzahlBesäumungen").get()==0 )
			queryInitEinrichteArbeit(20);
		else
		{
			queryCreateEinrichteArbeit(20);
			getEinrichteArbeitBesäumung().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlBesäumungen"));
		}

		if ( parameterHashtable.getInteger("anzahlFalzaggregateRuesten").get()==0 )
			queryInitEinrichteArbeit(21);
		else
		{
			queryCreateEinrichteArbeit(21);
			getEinrichteArbeitFalzaggregatRüsten().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlFalzaggregateRuesten"));
		}

		if ( parameterHashtable.getInteger("anzahlBogenauslageRuesten").get()==0 )
			queryInitEinrichteArbeit(22);
		else
		{
			queryCreateEinrichteArbeit(22);
			getEinrichteArbeitBogenauslage().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlBogenauslageRuesten"));
		}

		if ( parameterHashtable.getInteger("anzahlDiversesRuesten").get()==0 )
			queryInitEinrichteArbeit(23);
		else
		{
			queryCreateEinrichteArbeit(23);
			getEinrichteArbeitDiversesRüsten().setAnzahlAndUpdateDatabase(parameterHashtable.getInteger("anzahlDiversesRuesten"));
		}
		
	}

	public ParameterHashtable  storeTheDataForDruckarbeitenFortdruck(ParameterHashtable parameterHashtable)
	{
		// Stores the run share, run quality and the Papier and Passer surcharges before the
		// optional Druckgänge override, then writes this object once.
		setProzentDerAuflage(parameterHashtable.getInteger("prozentDerAuflageDesDruckgangs"));
		setFortdruckQualitätsStufe((Qualitue4tsStufe)parameterHashtable.getTheObjectFromNamedObjectId("qualitaetsstufeDesDruckgangs"));
		setPlusPapier(parameterHashtable.getInteger("erschwernisPapierInProzent"));
		setPlusPasser(parameterHashtable.getInteger("erschwernisPasserInProzent"));

		// 0 Druckgänge werden als 999 gespeichert, calcDruckgänge liefert dafür 0; der Endlos-Dialog schickt keine
		if ( parameterHashtable.getInteger("druckgaenge") != null ) {
			if ( parameterHashtable.getInteger("druckgaenge").get()==0 )
				setDruckgänge(999);
			else
				setDruckgänge(parameterHashtable.getInteger("druckgaenge"));
		}
			
		updateDatabase();
		return createAnswerForStoreThePageDataFor();
	}

	public void storeTheDataForVorkalkLeisteDruckArbeitenDruckformenUndMaschinen(ParameterHashtable parameterHashtable)
	{
		((DruckformenGenerated)getDruckformen()).fillFrom(parameterHashtable.getTheObjectsFromNamedObjectIds("druckformen"));
		// The Druckformen were just replaced by the selected ones. Farbwechsel, Waschen and
		// Plattenrüsten counts are then recomputed from them, and finally this step and its forms
		// are passed to the parent's removeFormen.
		updateRüstvorgänge();
		getDruckarbeiten().removeFormen(this,getDruckformen());
	}

	public ParameterHashtable storeThePageDataFor(String frame,ParameterHashtable parameterHashtable)
	{
		// Only VorkalkLeisteDruckarbeitenFrame is stored here; other page frames go to the
		// superclass.
		if ( frame.equalsIgnoreCase("VorkalkLeisteDruckarbeitenFrame"))
			 return storeThePageDataForVorkalkLeisteDruckarbeiten(parameterHashtable);
		else
			 return super.storeThePageDataFor(frame,parameterHashtable);
	}

	public ParameterHashtable storeThePageDataForVorkalkLeisteDruckarbeiten(ParameterHashtable parameterHashtable)
	{
		getKalkulation().initAvgListen(); // Flag dass Daten veraendert sind

		// Writes the machine, both quality stages, the setup sheets and the two waste values from
		// the page, then this object, and answers with createAnswerForStoreThePageDataFor.
		setApl((AbstractDruckmaschine)parameterHashtable.getTheObjectFromNamedObjectId("druckmaschine"));
		setEinrichteQualitätsStufe((Qualitue4tsStufe)parameterHashtable.getTheObjectFromNamedObjectId("qualitaetsstufenEinrichteAVG"));
		setEinrichtebogen(parameterHashtable.getInteger("einrichtenZuschuss"));
		setFortdruckQualitätsStufe((Qualitue4tsStufe)parameterHashtable.getTheObjectFromNamedObjectId("qualitaetsstufenFortdruck"));
		getZuschuss().setBogen(parameterHashtable.getInteger("zuschussProDruckgang"));
		getZuschuss().setPromille(parameterHashtable.getInteger("zuschussProTausend"));
		updateDatabase();    
		return createAnswerForStoreThePageDataFor();
	}	

	public String tableName()
	{	
		// Row text joined by "|": group range, Apl name, Druckbogen format, colors as "a/b", Bogen
		// per Druckgang and total time. The last two run the AvgListe lookup and the time
		// calculation for each row.
		StringBuffer result=new StringBuffer();
		result.append(getMaschinenBogenGruppe().getRangeAsString());
		result.append("|");
		result.append(((AbstractApl)getApl()).objectName());
		result.append("|");
		result.append(getDruckbogenFormat());
		result.append("|");
		result.append(getFarbenAsString());
		result.append("|");
		result.append(calcBogenProDruckgang());
		result.append("|");
		result.append(calcGesamtZeit().toString());
		return result.toString();
	}

	public void updateRüstvorgänge( )
	{
		// Refreshes the three form-derived counts after the forms change: existing works get the
		// new count, and missing ones are created only for counts above 0.
		queryCreateEinrichteArbeit(getDruckformen().calcFarbwechsel(), LeistungDescription.getFarbwechsel(getKomponente().queryEndlos()));
		queryCreateEinrichteArbeit(getDruckformen().calcWaschen(), LeistungDescription.getWaschen(getKomponente().queryEndlos()));
		queryCreateEinrichteArbeit(getDruckformen().calcPlattenRüsten(), LeistungDescription.getPlattenrüsten(getKomponente().queryEndlos()));
	}

	public MsAmount calcSonstigeKosten( int auflage )
	{
		// Click costs come from the Apl for the given Auflage, the Druckbogen format and the
		// number of Druckformen.
		return getApl().calcKlickKosten(auflage,getDruckbogenFormat(), getAnzahlFormen().get() );
	}

	public int calcBogenProDruckgangLoseblatt()
	{
 		// Starts from the Auflage divided by MotivNutzen, then scales it by total plus waste over
 		// total, taken from the AvgItem of the AvgListe for that quantity. Example: an Auflage of
 		// 10000 and MotivNutzen 4 give 2500, and an item with 2500 and waste 250 gives 2500 * 2750
 		// / 2500 = 2750. On any failure inside the lookup, including a total of 0, the error is
 		// logged and 2500 is kept.
 		int result=getVariante().getAuflage().get()/getMaschinenBogenGruppe().getMotivNutzen();
 		int divisor=1;
 		int multiplikator=1;
 		try 
 		{
 			AvgItem avgItem =  getKalkulation().getAvgListe( result ).getItemFor(this, getAvg() );
 			int   gesamt = avgItem.getAnzahl();
 			result=(result*(gesamt+avgItem.getZuschussMenge())/gesamt);
 		} catch (Exception ex)
 		{
 			MsSystem.printError("Error: MaschinenBogenGruppe calcBogenProDruckgangLoseblatt "+ex);
 			MsSystem.printStackTrace(ex);
 		} 

		return result ; 	}
	
	public MsInteger getAnzahlBögen()
	{
		// Wraps the group's Bogen count in an MsInteger.
		return new MsInteger(getMaschinenBogenGruppe().anzahlBögen());
	}

	
}
