/*
 * Sets up a single-sheet calculation that is not multi-page and does not allow components to be
 * added. The parent constructor registers the object with the database and calls initialize. The
 * constructor taking a Druckverfahren then adds exactly one EinzelblattKomponente. The default
 * product group is chosen from that component's end format, and the allowed finishing steps are
 * offered as a fixed set.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.EinzelblattKalkulationGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class EinzelblattKalkulation
	extends EinzelblattKalkulationGenerated {
	/**
	 * Konstruktor für SQL
	 */
	public EinzelblattKalkulation() {
		super();
	}
	
	/**
	 * Konstruktor für SQL
	 */
	public EinzelblattKalkulation(Integer id) {
		super( id);
	}

	// Konstruktor fuer parent
	public EinzelblattKalkulation(MsObject parent) {
		this();
		// The parent must be set before the object is added to the database and initialized.
		setParent(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
		initialize();
	}

	public static void main(String[] args) {
		MsObject test = new EinzelblattKalkulation();
		System.out.println("Dummy: " + test.toString());
	}


/**	Liefert den Parent als SQL-Parent.
 */
	public MsObject getSqlParent(){
		return parent();
	}

	/** Returns the info string of the super class.
	 */
	public String infoString() {
		return super.infoString();
	}
	
		
	public EinzelblattKalkulation( MsObject parent, Druckverfahren verfahren)
	{
		this( parent);
		getKomponenten().add( new EinzelblattKomponente( this, verfahren));
	}  
	  
	public String getTypName()
	{		
		return "Einzelblatt";
	}
	
	public boolean isMehrseitig()
	{
		return false;
	}
	
	public boolean queryKompsHinzufügen()
	{
		return false;
	}  
	
	public MsInteger getVorbelegungAnschnitt()
	{
		return ((KalkulationGenerated) Kalkulation.getKalkulation()).getParameter().getEinzelneKomponenten().getVorbelegungBeschnitt().getEinzelblatt();
	}
	
	public Produktgruppe getProduktGruppeDefault()
	{
		if( getKomponenten().isEmpty())
			return ((KalkulationGenerated) Kalkulation.getKalkulation()).getProduktgruppen().getEinzelblatt();
		
		// The checks run in order, with the small-format test first. An end format no larger than
		// 14x8, ignoring orientation, gives the business-card group, and one of at least 60x38
		// gives the poster group. Any format between them, or no component at all, falls back to
		// the single-sheet group.
		if( getKomponente( 0).getProduktEingaben().getEndformat().lowerOrEqualWithoutOrientation( new MsFormat( "14x8")))
		return ((KalkulationGenerated) Kalkulation.getKalkulation()).getProduktgruppen().getVisitenkarte();
		
		if( getKomponente( 0).getProduktEingaben().getEndformat().greaterOrEqualWithoutOrientation( new MsFormat( "60x38")))
		return ((KalkulationGenerated) Kalkulation.getKalkulation()).getProduktgruppen().getPlakat();  
		
		return ((KalkulationGenerated) Kalkulation.getKalkulation()).getProduktgruppen().getEinzelblatt();
	}
	
	public BereichObjects getPossibleWeiterverarbeitungsObjects(){
		// Each call builds a new list owned by this calculation, containing cutting, creasing,
		// laminating and varnishing.
		BereichObjects bereiche= new BereichObjects( this);
		bereiche.add( new Trennschneiden());
		bereiche.add( new Nuten());
		bereiche.add( new Kaschieren());
		bereiche.add( new Lackieren());
		return bereiche;
	}
}
