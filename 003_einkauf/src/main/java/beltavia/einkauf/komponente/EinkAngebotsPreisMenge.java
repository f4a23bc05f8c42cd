/*
 * Models one priced quantity within an offer position: a requested quantity, a deliverable
 * quantity, a price per unit, a total price, and a discount and a surcharge, each held as an
 * EinkBetragProzent. The date, delivery information and fixed-amount flag are read from the parent
 * EinkAngebotsPosition. Dialog data is built by getThePageDataFor and written back by
 * storeThePageDataFor, both of which dispatch on the dialog name. The store paths then save
 * through updateDatabase, which also writes the discount object. Several paths derive the total
 * from the EinkPreisMenge helpers in three steps: gross price, then discount amount from the
 * percentage, then their sum.
 */
package beltavia.einkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsCurrency;
import beltavia.system.MsEinheit;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.teamwork.komponente.Wue4hrung;

/**
 *	Klasse beischreibt feinste Granularitaet einer zum Angebot gemachten Leistung beschreibt. Das heisst, das
 *	eine Menge, abgestimmt auf die ANgebotsposition zu einem Preis (allerdings evtl. noch einmal rabatiert und mit Aufschlag).
 */
public class EinkAngebotsPreisMenge
	extends beltavia.einkauf.komponente.generated.EinkAngebotsPreisMengeGenerated
{
	private static final int DEFAULT = 1;

	public EinkAngebotsPreisMenge()
	{
		super();
	}

	public EinkAngebotsPreisMenge( Integer objectId)
	{
		super( objectId);

	}

	public EinkAngebotsPreisMenge( MsObject parent)
	{
		super( parent);
		
		// Discount and surcharge objects are created only in this constructor and in the copy
		// constructor that chains to it; the no-argument and id constructors leave them to the
		// superclass.
		_aufschlag = new EinkBetragProzent(this);
		_rabatt = new EinkBetragProzent(this);
		
		// jedes neue Objekt muss in der Objektverwaltung eingetragen werden
		((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject( this);
	}
	/**
	 * Konstruktor zum deep - copy
	 */
	public EinkAngebotsPreisMenge( MsObject parent, EinkAngebotsPosition parentPos, int index)
	{
		// Chaining to the parent constructor registers the copy and gives it its own discount and
		// surcharge before they are overwritten. The original is looked up by index in parentPos,
		// which need not be the new parent.
		this(parent);
		EinkAngebotsPreisMenge original = parentPos.getPreisMenge(index);
		
		this.setAngefragtMenge(original.getAngefragtMenge().copy());
		this.setMenge(original.getMenge().copy());
		this.setPreisProEinheit(original.getPreisProEinheit().copy());
		this.setPreis(original.getPreis().copy());
		
		// Discount and surcharge are copied with this object passed as the owner of the copies.
		this.setRabatt(original.getRabatt().copy(this));
		this.setAufschlag(original.getAufschlag().copy(this));
	}
	
	public EinkAngebotsPosition getAngebotsPosition()
	{
		// Throws ClassCastException if the parent is not an EinkAngebotsPosition.
		return( (EinkAngebotsPosition)parent() );
	}
	
	/**
	 * Zum direkten durchreichen anbieten ...
	 */
	public String getDatumAsString()
	{
		return ( getAngebotsPosition().getDatum().toString() );
	}
	
	/**
	 * Zum direkten durchreichen anbieten ...
	 */
	public EinkLieferinformation getLieferinformation()
	{
		return ( getAngebotsPosition().getLieferinformation() );
	}
	
	/**
	 * Zum direkten durchreichen anbieten ...
	 */
	public MsBoolean getQueryFixBetrag()
	{
		return ( getAngebotsPosition().getQueryFixBetrag() );
	}
	
	public MsAmount getRabattBetrag()
	{
		return ( getRabatt().getBetrag() );
	}
	
	public MsAmount getRabattPreis( MsMenge menge)
	{		
		// The gross total for the given quantity depends on the unit price, the parent's delivery
		// information and its fixed-amount flag. The discount amount is then derived from the
		// current percentage and combined with the gross total by getSumme.
		MsAmount preis = EinkPreisMenge.getGesamtPreis( menge, getPreisProEinheit(), getLieferinformation(), getQueryFixBetrag().get());
		
		return(EinkPreisMenge.getSumme(preis, EinkPreisMenge.getRabattBetrag(preis, getRabattProzent())));
	}
	
	public MsAmount getRabattPreisProEinheit()
	{
		// Per-unit variant, which applies the discount percentage to the unit price amount alone,
		// without quantity or delivery information.
		MsAmount faktor = EinkPreisMenge.getRabattBetrag( getPreisProEinheit().getAmount(), getRabattProzent());
		
		return(	EinkPreisMenge.getSumme( getPreisProEinheit().getAmount(), faktor));
	}
	
	public MsFixedDecimal getRabattProzent()
	{
		return ( getRabatt().getProzent() );
	}
	
	
	/**
	 * Beschafft Daten fuer Dialog.
	 */
	public ParameterHashtable getThePageDataFor( String dialogName)
	{
		MsSystem.println("EinkAngebotsPreisMenge getThePageDataFor: " + dialogName);
		
		// A null dialogName throws here; every name other than this one goes to the superclass.
		if ( dialogName.equals( "EinkaufWeitereMengenFrame"))
		{
			return( getThePageDataForEinkaufWeitereMengen() );
		}
		else
		{
			return ( super.getThePageDataFor( dialogName) );
		}
	}
	
	/**
	 * Beschafft die Daten fuer den Dialog WeitereMengen.
	 */
	public ParameterHashtable getThePageDataForEinkaufWeitereMengen()
	{
		// The array is read in pairs of type name and key; each put below fills one key with a
		// value of the matching type.
		ParameterHashtable p = new ParameterHashtable( new String[] {
			"String",			"angefragteMenge",
			"FixedDecimal",		"angefragteMenge1",
			"String",			"lieferbareMenge",
			"String",			"lieferbareMenge1",
			"String",			"infopreiseinheit",
			"Amount",			"anfragepospreisX",
			"FixedDecimal",		"rabatt_X",
			"Amount",			"rabattBetragX",
			"Amount",			"summeX",
			"Amount",			"aufschlagfix",
			"FixedDecimal",		"aufschlagProzent"
		});
		
		p.putString("angefragteMenge", getAngefragtMenge().getEinheit().toString() );
		p.putFixedDecimal("angefragteMenge1", getAngefragtMenge().getAnzahl() );
		p.putString("lieferbareMenge", getMenge().getEinheit().toString() );
		// Deliverable count goes out as a display string and is parsed back with new
		// MsFixedDecimal(String) when stored.
		p.putString("lieferbareMenge1", getMenge().mengeString() );
		p.putString("infopreiseinheit", getPreisProEinheit().getEinheit().toString() );
		p.putAmount("anfragepospreisX", getPreisProEinheit().getAmount() );
		p.putFixedDecimal("rabatt_X", getRabattProzent() );
		p.putAmount("rabattBetragX", getRabattBetrag() );
		// The stored total is sent as is, not recomputed for the dialog.
		p.putAmount("summeX", getPreis() );
		p.putAmount("aufschlagfix", getAufschlagBetrag() );
		p.putFixedDecimal("aufschlagProzent", getAufschlagProzent() );
		
		return( p);
	}
	
	/**
	 * 	Just for testing ...
	 */
	public String infoString()
	{
		String ausgabe = super.infoString();
		return( ausgabe);
	}

	public static void main(String[] args)
	 {
		MsObject test;
		
		// The no-argument constructor does not register the object with the database.
		test = new EinkAngebotsPreisMenge();
		System.out.println( "Dummy: " + test.toString() );
	}

	void newMethod()
	{
	}
	

	/**
	 * 	Setzt eine Einheitenkategorie (inkl. aller assozierten Preiseinheiten)
	 */
	public void setEinheiten( Kategorie einheiten)
	{
		// das basiert in voller Kenntnis des Aufbaus der Kategorie, und
		//	daher mit der Moeglichkeit, dies zu aendern, z. Zt. jedoch
		//	nicht zu realisieren.
		
		// Initialer Einheiteneintrag.
		MsEinheit mengenEinheit = einheiten.getMsEinheitenKategorie().getEinheit(0);
		// Both quantities take the first unit of the category, and the unit price takes the first
		// price unit.
		this.getAngefragtMenge().einheit( mengenEinheit);
		this.getMenge().einheit( mengenEinheit);
		this.getPreisProEinheit().setEinheit(einheiten.getMsPreisEinheitenKategorie().getEinheit(0));
	}

	public void setRabattBetrag( MsAmount betrag)
	{
		getRabatt().setBetrag( betrag);
	}
	
	public void setRabattProzent( MsFixedDecimal prozent)
	{
		getRabatt().setProzent( prozent);
	}
	
	/**
	 * Speichert Daten von Dialog.
	 */
	public void storeTheDataForEinkaufWeitereMengen( ParameterHashtable p)
	{
		// Unit, currency and price unit must be set before the total is computed, because
		// getGesamtPreis reads getMenge and getPreisProEinheit.
		getMenge().einheit ( MsEinheit.getEinheit( p.getNamedObjectId("mengeneinheit").getObjectId() ) );
		
		// Währung fuer Aufschlag und Preis pro Einheit uebernehmen
		MsCurrency newWaehrung = Einkauf.getCurrency( (Wue4hrung)p.getTheObjectFromNamedObjectId("waehrungr") );
		// One currency is applied to both the surcharge amount and the unit price amount.
		getAufschlagBetrag().setWährung( newWaehrung );
		getPreisProEinheit().getAmount().setWährung(newWaehrung);
		
		getPreisProEinheit().setEinheit( MsPreisEinheit.getEinheit( p.getNamedObjectId("preiseinheit").getObjectId()) );
				
		// Umrechnung fuer den Gesamtpreis
		MsAmount preis =
		EinkPreisMenge.getGesamtPreis( getMenge(), getPreisProEinheit(), getLieferinformation(), getQueryFixBetrag().get());
		
		// Uses the percentage already on the discount; this path reads no new percentage from p.
		MsAmount rabatt = EinkPreisMenge.getRabattBetrag( preis, getRabattProzent());
		
		this.setRabattBetrag( rabatt);
		
		// Unlike storeThePageDataForEinkaufWeitereMengen, the discount amount and total are
		// derived here rather than taken from the dialog.
		this.setPreis( EinkPreisMenge.getSumme ( preis, rabatt));
		
		this.updateDatabase();	
	}

	public ParameterHashtable storeThePageDataFor(String dialogName, ParameterHashtable p)
	{
		MsSystem.println("EinkAngebotsPreisMenge storeThePageDataFor: " + dialogName);
		
		if ( dialogName.equals( "EinkaufWeitereMengenFrame"))
		{
			// Only this branch builds its own answer; all other names are handled by the
			// superclass.
			return( storeThePageDataForEinkaufWeitereMengen( p) );
		}
		else
		{
			return ( super.storeThePageDataFor( dialogName, p) );
		}
	}

	/**
	 * Hat die Daten entgegenzunehmen und zurueckzuspeichern.
	 */
	public ParameterHashtable storeThePageDataForEinkaufWeitereMengen( ParameterHashtable p)
	{
		// Every field is taken as entered, so the total and the discount amount are not checked
		// against quantity times unit price.
		getAngefragtMenge().anzahl( p.getFixedDecimal("angefragteMenge1") );
		getMenge().anzahl( new MsFixedDecimal( p.getString("lieferbareMenge1")) );
		getPreisProEinheit().setAmount( p.getAmount("anfragepospreisX") );
		this.setRabattProzent( p.getFixedDecimal("rabatt_X")  );
		this.setRabattBetrag( p.getAmount("rabattBetragX") );
		this.setPreis( p.getAmount("summeX") );
		getAufschlag().setBetrag( p.getAmount("aufschlagfix") );
		getAufschlag().setProzent( p.getFixedDecimal("aufschlagProzent") );
		this.updateDatabase();

		// The answer uses the list name "WeitereMengen", the same key that tableName handles.
		return( createAnswerForStoreThePageDataFor("WeitereMengen"));
	}

	public void storeThePageDataForVorkalkFremdarbeitenAnfragen( MsMenge menge, MsPreis preis)
	{
		// The same MsMenge instance is passed as both requested and deliverable quantity.
		storeThePageDataForVorkalkLeisteRohbogenLieferbarePapiere( menge, menge, preis);
	}
	
	public void storeThePageDataForVorkalkLeisteRohbogenLieferbarePapiere( MsMenge angefragteMenge, MsMenge lieferbareMenge, MsPreis preisProEinheit )
	{
		setAngefragtMenge( angefragteMenge);
		setMenge( lieferbareMenge);
		setPreisProEinheit( preisProEinheit);

		// Umrechnung fuer den Gesamtpreis
		MsAmount preis = EinkPreisMenge.getGesamtPreis( lieferbareMenge, preisProEinheit, getLieferinformation(), getQueryFixBetrag().get());
		
		MsAmount rabatt = EinkPreisMenge.getRabattBetrag( preis, getRabattProzent());
		
		setRabattBetrag( rabatt );
		
		setPreis( EinkPreisMenge.getSumme ( preis, rabatt) );
		
		updateDatabase();
			    
	}

	/**
	 * Implementiert die tableName-Methode. 
	 */
	public String tableName( String listName)
	{
		// Rows are pipe-separated. "WeitereMengen" yields requested|deliverable|unit price, and
		// "TagespreiseLang" yields deliverable|unit price.
		if (listName.equals ( "WeitereMengen"))
		{
			return(	new String( getAngefragtMenge().mengeString() ) + "|" +
						new String( getMenge().mengeString() ) + "|" +
						new String( getPreisProEinheit().amountString() ));
		}
		else if (listName.equals ( "TagespreiseLang"))
		{
			// Der Aufbau dieser Einträge muss eventuell nochmal geprüft werden,
			// wenn mal Fälle auftauchen, wo von der Anfrage keine Rede sein
			// kann. 
			return(	new String( getMenge().mengeString() ) + "|" +
						new String( getPreisProEinheit().amountString() ));
		}
		else
		{	
			return ( super.tableName( listName) );
		}
	}
	
	/**
	 * Ueberschreibt die updateDatabase()-Methode. 
	 */
	public void updateDatabase()
	{
		super.updateDatabase();
		
		// After its own record, the discount object is written as well; the surcharge is not
		// written here.
		getRabatt().updateDatabase();
	}

	/**
	 * Der PreisTyp (TP), ist ein fester Wert.
	 */
	public String getPreisArt()
	{
		// Always "TP", whatever the object's state.
		return( "TP" );
	}

	/**
	 * 	Erfragt Daten zu einem Frame
	 */	
	public ParameterHashtable getTheDataFor( String dialogName)
	{
		MsSystem.println("EinkAngebotsPreisMenge getTheDataFor: " + dialogName );
		
		if( dialogName.equals( "EinkaufLieferinformationTagespreisFrame")) {			
			// The daily-price delivery dialog is answered by the parent position's delivery
			// information, which receives that position.
			return( getAngebotsPosition().getLieferinformation().
				getTheDataForEinkaufLieferinformationTagespreis( getAngebotsPosition() ) );
		}
		else
		{
			return ( super.getTheDataFor( dialogName) );
		}
	}
	
}
