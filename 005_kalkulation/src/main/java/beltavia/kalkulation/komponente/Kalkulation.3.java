package beltavia.kalkulation.komponente;
import beltavia.kalkulation.database.SqlBroschur;
import beltavia.kalkulation.database.SqlBuch;
import beltavia.kalkulation.database.SqlEinzelblattKalkulation;
import beltavia.kalkulation.database.SqlFaltblattKalkulation;
import beltavia.kalkulation.database.SqlHeft;
import beltavia.kalkulation.database.SqlLoseblattwerk;
import beltavia.kalkulation.database.SqlSonstigesKalkulation;
import beltavia.kalkulation.database.SqlSue4tzeUndBlocks;
import beltavia.kalkulation.database.SqlVorstufenKalkulation;
import beltavia.kalkulation.komponente.generated.AlleAplsGenerated;
import beltavia.kalkulation.komponente.generated.AlleMaterialienGenerated;
import beltavia.kalkulation.komponente.generated.BereicheParameterGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.TwnAllDescription;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class Kalkulation extends KalkulationGenerated {

	/**
	 * One registry is shared by all Kalkulation instances because the field is static.
	 */
	private static final AlleMaterialMasseneingaben alleMaterialMasseneingaben;

	// Classen
	static Class bogenpapiereMasseneingabeClass;
	/**
	 * These class references start as null and are filled lazily by endTheSession. They are
	 * static, so every instance shares the cached value.
	 */
	static Class linienMasseneingabeClass;
	static Class multiflexbandMasseneingabeClass;
	static Class rollenpapiereMasseneingabeClass;
	static Class filmeMasseneingabeClass;
	static Class traegerbandMasseneingabeClass;
	static Class packfolienMasseneingabeClass;
	static Class packmaterialMasseneingabeClass;
	static Class kuvertiermaterialMasseneingabeClass;
	static Class spiralenMasseneingabeClass;
	static Class kaschierfolieMasseneingabeClass;
	static Class gummituchMasseneingabeClass;
	static Class druckplattenMasseneingabeClass;
	static Class montagefolieMasseneingabeClass;
	static Class proofmaterialMasseneingabeClass;
	static Class ausgabepapiereMasseneingabeClass;
	static Class lackeMasseneingabeClass;
	static Class farbenMasseneingabeClass;

	/**
	 * Beendet die Masseneingabe zum angegebenen Frame: legt die Materialien an,
	 * versendet sie und entfernt die Masseneingabe.
	 */
	public XmlElement endTheSession( String frameName ) {
		MsSystem.println( "Kalkulation - endTheSession: " + frameName );
		XmlElement answer = new XmlElement();
		// Each frame name maps to one Masseneingabe class. The checks are separate ifs rather than
		// else-if, but the names are distinct, so at most one branch sets theClass. A frame name
		// not listed here leaves theClass null.
		Class theClass = null;

		// Frame names are compared case-insensitively, so "bogenpapieremasseneingabeframe" selects
		// the same class as the mixed-case spelling.
		if ( frameName.equalsIgnoreCase( "BogenpapiereMasseneingabeFrame" ) ) {
			// The class is loaded by name on first use and cached in the static field, so later
			// sessions for the same frame skip Class.forName. A missing class is rethrown as
			// NoClassDefFoundError, an Error rather than a checked exception, so it is not caught
			// by ordinary catch (Exception) handlers in callers.
			if ( bogenpapiereMasseneingabeClass == null ) {
				try {
					bogenpapiereMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.BogenpapiereMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = bogenpapiereMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "RollenpapiereMasseneingabeFrame" ) ) {
			if ( rollenpapiereMasseneingabeClass == null ) {
				try {
					rollenpapiereMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.RollenpapiereMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = rollenpapiereMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFilmFormatFrame" ) ) {
			if ( filmeMasseneingabeClass == null ) {
				try {
					filmeMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.FilmeMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = filmeMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeueBreiteFrame" ) ) {
			if ( traegerbandMasseneingabeClass == null ) {
				try {
					traegerbandMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.TraegerbandMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = traegerbandMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesMaxFuellformatFrame" ) ) {
			if ( packfolienMasseneingabeClass == null ) {
				try {
					packfolienMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.PackfolienMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = packfolienMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesPackformatPackmaterialFrame" ) ) {
			if ( packmaterialMasseneingabeClass == null ) {
				try {
					packmaterialMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.PackmaterialMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = packmaterialMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesPackformatKuvertiermaterialFrame" ) ) {
			if ( kuvertiermaterialMasseneingabeClass == null ) {
				try {
					kuvertiermaterialMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.KuvertiermaterialMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = kuvertiermaterialMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuerDurchmesserFrame" ) ) {
			if ( spiralenMasseneingabeClass == null ) {
				try {
					spiralenMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.SpiralenMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = spiralenMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesMaterialMultiflexbaenderFrame" ) ) {
			if ( multiflexbandMasseneingabeClass == null ) {
				try {
					multiflexbandMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.MultiflexbandMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = multiflexbandMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesMaterialLinienFrame" ) ) {
			if ( linienMasseneingabeClass == null ) {
				try {
					linienMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.LinienMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = linienMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFormatKaschierfolieFrame" ) ) {
			if ( kaschierfolieMasseneingabeClass == null ) {
				try {
					kaschierfolieMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.KaschierfolieMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = kaschierfolieMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFormatGummituchFrame" ) ) {
			if ( gummituchMasseneingabeClass == null ) {
				try {
					gummituchMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.GummituchMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = gummituchMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFormatDruckplattenFrame" ) ) {
			if ( druckplattenMasseneingabeClass == null ) {
				try {
					druckplattenMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.DruckplattenMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = druckplattenMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFormatMontagefolieFrame" ) ) {
			if ( montagefolieMasseneingabeClass == null ) {
				try {
					montagefolieMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.MontagefolieMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = montagefolieMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFormatProofmaterialFrame" ) ) {
			if ( proofmaterialMasseneingabeClass == null ) {
				try {
					proofmaterialMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.ProofmaterialMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = proofmaterialMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFormatAusgabepapiereFrame" ) ) {
			if ( ausgabepapiereMasseneingabeClass == null ) {
				try {
					ausgabepapiereMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.AusgabepapiereMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = ausgabepapiereMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuerLackFrame" ) ) {
			if ( lackeMasseneingabeClass == null ) {
				try {
					lackeMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.LackeMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = lackeMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeueFarbeFrame" ) ) {
			if ( farbenMasseneingabeClass == null ) {
				try {
					farbenMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.FarbenMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = farbenMasseneingabeClass;
		}

		// The shared registry is looked up by the Masseneingabe class, so all open mass entries of
		// one material type are finished together.
		MaterialMasseneingaben materialMasseneingaben = getAlleMaterialMasseneingaben().getTheMaterialMasseneingabenFor( theClass );
		if ( materialMasseneingaben != null ) {
			// Every entry creates its material before anything is sent, so the single send below
			// covers all materials of this session.
			for ( int i = 0; i < materialMasseneingaben.size(); i++ ) {
				materialMasseneingaben.get( i ).createMaterial();
			}
			// Materialien versenden
			materialMasseneingaben.sendMessagesWgMaterialien();

			// The collection is removed from the registry only after its materials were created
			// and sent. If creation or sending throws, it stays registered. The contains check
			// means a collection already removed elsewhere is left alone.
			if ( getAlleMaterialMasseneingaben().contains( materialMasseneingaben ) )
				getAlleMaterialMasseneingaben().remove( materialMasseneingaben );
			// Both exit paths return the same empty XmlElement, so a caller cannot tell from the
			// answer whether a mass entry existed for the frame.
			return answer; // Es gibt die Material Masseneingabe nicht mehr
		}
		// Zu 'theClass' gibt es keine Masseneingabe
		return answer;
	}

	/**
	 * The result is a new collection built in a fixed order: Bogenoffset, BogenDigital, then
	 * Endlos and EndlosDigital when enabled, then Sonstiges, Vorstufe and Sonstiges again. Callers
	 * that rely on position see this order.
	 */
	public AlleDruckverfahren getAlleAktivenDruckverfahren() {
		AlleDruckverfahren druckverfahren = new AlleDruckverfahren( this );
		druckverfahren.add( getAlleDruckverfahren().getBogenoffset() );
		druckverfahren.add( getAlleDruckverfahren().getBogenDigital() );

		// The two Endlos procedures are included only when the system description reports that
		// Endlos calculation is enabled. Otherwise the list has five entries instead of seven.
		if ( TwnAllDescription.getDescription().queryEndlosKalkulation() ) {
			druckverfahren.add( getAlleDruckverfahren().getEndlos() );
			druckverfahren.add( getAlleDruckverfahren().getEndlosDigital() );
		}
		druckverfahren.add( getAlleDruckverfahren().getSonstiges() );
		druckverfahren.add( getAlleDruckverfahren().getVorstufe() );
		druckverfahren.add( getAlleDruckverfahren().getSonstiges() );
		return druckverfahren;
	}

	public AusgabeAufTypen getAlleAusgabeAufTypen() {
		// getBereicheParameter is cast to the generated type to reach the accessor. The cast fails
		// at runtime if another type is returned.
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getAusgabeAufTypen();
	}

	public Orientierungen getAlleBogenOrientierungen() {
		return getParameter().getAlleBogenOrientierungen();
	}

	public MsCollection getAlleBogenPapierTypen() {
		return getAlleMaterialien().getBogenPapierKategorien().getAllePapierTypen();
	}

	/**
	 * The first three entries of getAlleDruckverfahren are taken by position. Which procedures
	 * these are depends entirely on the order of that collection, and get throws if it holds fewer
	 * than three.
	 */
	public AlleDruckverfahren getAlleDruckverfahrenFürStandardkalkulation() {
		AlleDruckverfahren druckverfahren = new AlleDruckverfahren( this );
		druckverfahren.add( getAlleDruckverfahren().get( 0 ) );
		druckverfahren.add( getAlleDruckverfahren().get( 1 ) );
		druckverfahren.add( getAlleDruckverfahren().get( 2 ) );
		return druckverfahren;
	}

	public DruckverfahrenTypen getAlleDruckverfahrenTypen() {
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getDruckverfahrenTypen();
	}

	public NamedObjectIds getAlleEigeneOderfremdeMaschine() {
		NamedObjectIds eigeneOderfremdeMaschine = new NamedObjectIds();
		// Own and external machine are offered with ids 4 and 5 of type AplStatus. Code that
		// compares against these ids must use the same numbers.
		eigeneOderfremdeMaschine.newItem( "eigen", "AplStatus", 4 );
		eigeneOderfremdeMaschine.newItem( "fremd", "AplStatus", 5 );
		return eigeneOderfremdeMaschine;
	}

	public AplStati getAlleFalzschemaStati() {
		return ( ( AlleAplsGenerated ) getAlleApls() ).getAplStati().getAlleFalzschemaStati();
	}

	public AlleFarbFue4cher getAlleFarbFächer() {
		return getAlleMaterialien().getAlleFarbFächer();
	}

	/**
	 * All calculation types are read from the database and merged into one collection, in the
	 * order listed below.
	 */
	public Kalkulationen getAlleKalkulationen() {
		SqlEinzelblattKalkulation sqlEinzelblattKalkulation = ( SqlEinzelblattKalkulation ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "EinzelblattKalkulation" );
		Kalkulationen allKalkulationen = new Kalkulationen();
		// Only EinzelblattKalkulation rows with id above 4000 are loaded. Broschur,
		// FaltblattKalkulation and Heft use their own thresholds of 500, 1700 and 600 below. The
		// remaining tables are loaded completely.
		sqlEinzelblattKalkulation.addAllItemsFromSql( allKalkulationen, "SELECT * FROM EinzelblattKalkulation WHERE id > 4000" );

		SqlBroschur sqlBroschur = ( SqlBroschur ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "Broschur" );
		sqlBroschur.addAllItemsFromSql( allKalkulationen, "SELECT * FROM Broschur WHERE id > 500" );

		SqlBuch sqlBuch = ( SqlBuch ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "Buch" );
		sqlBuch.addAllItemsFromSql( allKalkulationen, "SELECT * FROM Buch" );

		SqlFaltblattKalkulation sqlFaltblattKalkulation = ( SqlFaltblattKalkulation ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "FaltblattKalkulation" );
		sqlFaltblattKalkulation.addAllItemsFromSql( allKalkulationen, "SELECT * FROM FaltblattKalkulation WHERE id > 1700" );

		SqlHeft sqlHeft = ( SqlHeft ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "Heft" );
		sqlHeft.addAllItemsFromSql( allKalkulationen, "SELECT * FROM Heft WHERE id > 600" );

		SqlLoseblattwerk sqlLoseblattwerk = ( SqlLoseblattwerk ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "Loseblattwerk" );
		sqlLoseblattwerk.addAllItemsFromSql( allKalkulationen, "SELECT * FROM Loseblattwerk" );

		// The table and class name contains the umlaut written as a Unicode escape. The lookup key
		// must match it exactly, including the ä.
		SqlSue4tzeUndBlocks sqlSaetzeUndBlocks = ( SqlSue4tzeUndBlocks ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "S\u00e4tzeUndBlocks" );
		sqlSaetzeUndBlocks.addAllItemsFromSql( allKalkulationen, "SELECT * FROM S\u00e4tzeUndBlocks" );

		SqlSonstigesKalkulation sqlSonstigesKalkulation = ( SqlSonstigesKalkulation ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "SonstigesKalkulation" );
		sqlSonstigesKalkulation.addAllItemsFromSql( allKalkulationen, "SELECT * FROM SonstigesKalkulation" );

		SqlVorstufenKalkulation sqlVorstufenKalkulation = ( SqlVorstufenKalkulation ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "VorstufenKalkulation" );
		sqlVorstufenKalkulation.addAllItemsFromSql( allKalkulationen, "SELECT * FROM VorstufenKalkulation" );

		return allKalkulationen;
	}

	/**
	 * Es wird die Liste aller Lieferanten eines bestimmten Bereichs geliefert
	 * 
	 * @param frage
	 *                    die Frage an den Einkauf, nach welchen Lieferanten gefragt
	 *                    wird
	 * @param antwort
	 *                    der Name der Lieferantenliste in XmlElement
	 * @param dummyLieferanten
	 *                    Defaultmäßiger Inhalt
	 * @return die Liste der Lieferanten
	 */
	public NamedObjectIds getAlleLieferanten( String frage, String antwort, NamedObjectIds dummyLieferanten ) {
		// On a request exception, an empty reply or a reply flagged as error, the caller receives
		// the passed default list instead of an exception. Failures show up only in the stack
		// trace that is printed together with the question text.
		XmlMessage answer = null;
		try {
			// sendRequestAndWait blocks until the purchasing component answers, so this call waits
			// on another component.
			answer = ( ( MsClient ) getKomponente() ).sendRequestAndWait( MsObject.komponenteEinkauf(), frage, new XmlElement() );
		} catch( Exception e ) {
			MsSystem.printStackTrace( e, frage );
		}
		// The default list is returned unchanged, so callers that modify the result also modify
		// their default.
		if ( answer == null || answer.hasError() )
			return dummyLieferanten;
		return in_getLieferanten( answer, antwort );

	}

	/**
	 * Es wird die Liste aller Lieferanten eines bestimmten Bereichs geliefert
	 * 
	 * @param question
	 *                    die Frage an den Einkauf, nach welchen Lieferanten gefragt
	 *                    wird
	 * @param dummySuppliers
	 *                    Defaultmäßiger Inhalt
	 * @return die Liste der Lieferanten
	 */
	public NamedObjectIds getAlleLieferanten( String question, NamedObjectIds dummySuppliers ) {
		XmlMessage answer = null;
		try {
			// Same fallback as the three-argument variant. Here the reply is parsed without a
			// named list element.
			answer = ( ( MsClient ) getKomponente() ).sendRequestAndWait( MsObject.komponenteEinkauf(), question, new XmlElement() );
		} catch( Exception e ) {
			MsSystem.printStackTrace( e, question );
		}

		if ( answer == null || answer.hasError() )
			return dummySuppliers;
		return in_getLieferanten( answer );
	}

	/**
	 * Es wird die Liste aller Lieferanten für Material geliefert
	 * 
	 * @return die Liste der Lieferanten
	 */
	public NamedObjectIds getAlleLieferantenFürMaterial() {
		// Material and paper suppliers both read the list element "lieferanten"; only the question
		// sent to purchasing differs.
		return getAlleLieferanten( "getMaterialLieferanten", "lieferanten", getDummyMaterialLieferanten() );
	}

	/**
	 * Es wird die Liste aller Lieferanten für Papier geliefert
	 * 
	 * @return die Liste der Lieferanten
	 */
	public NamedObjectIds getAlleLieferantenFürPapier() {
		return getAlleLieferanten( "getPapierLieferanten", "lieferanten", getDummyPapierLieferanten() );
	}

	public NamedObjectIds getAlleMaschinenstati() {
		// The machine states are returned as a NamedObjectIds view of the AplStati.
		return ( ( AlleAplsGenerated ) getAlleApls() ).getAplStati().asNamedObjectIds();
	}

	public AlleMaterialMasseneingaben getAlleMaterialMasseneingaben() { 
		return alleMaterialMasseneingaben;
	}

	/**
	 * This variant always returns null. The registry is available through
	 * getAlleMaterialMasseneingaben.
	 */
	public AlleMaterialMasseneingaben getAlleMaterialMasseneingaben_old() { 
		return null;
	}

	public MaterialStati getAlleMaterialstati() {
		return ( ( AlleMaterialienGenerated ) getAlleMaterialien() ).getMaterialStati();
	}

	public ModellePlattenmontage getAlleModellePlattenmontage() {
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getModellePlattenmontage();
	}

	/**
	 * Alle Modelle in 'ModellePlattenmontage' nach Verwendungszweck
	 * selektieren
	 * 
	 * @param offset
	 *                    Verwendungszweck soll Offsetdruck sein oder nicht
	 */
	public ModellePlattenmontage getAlleModellePlattenmontage( boolean offset ) {
		// When offset is false, the digital-print models are returned. There is no variant that
		// returns both groups.
		if ( offset )
			return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getModellePlattenmontage().getModelleOffset();
		else
			return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getModellePlattenmontage().getModelleDigitalDruck();
	}

	public MotivTypen getAlleMotivTypen() {
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getMotivTypen();
	}

	public NamedObjectIds getAllePrioritäten() {
		return getAllePrioritaeten().asNamedObjectIds();
	}

	/**
	 * This method returns the same result as getAllePrioritäten.
	 */
	public NamedObjectIds getAllePrioritäten_old() {
		return getAllePrioritaeten().asNamedObjectIds();
	}

	/**
	 * This method is static and builds a new list on every call, so callers may modify the result.
	 */
	public static NamedObjectIds getAlleProtokollformenAsNamedObjectIds() {
		NamedObjectIds namedObjectIds = new NamedObjectIds();
		// The protocol forms use ids 1 to 3 of type Protokollform, in the order Langform,
		// Kurzform, nur Beschreibung.
		namedObjectIds.add( new NamedObjectId( "Langform", "Protokollform", 1 ) );
		namedObjectIds.add( new NamedObjectId( "Kurzform", "Protokollform", 2 ) );
		namedObjectIds.add( new NamedObjectId( "nur Beschreibung", "Protokollform", 3 ) );
		return namedObjectIds;
	}

	public Qualitue4tsStufen getAlleQualitätsstufen() {
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getQualitäten();
	}

	public SeitenTypen getAlleSeitenTypen() {
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getSeitenTypen();
	}

	public Vorprodukte getAlleVorprodukte() {
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getVorprodukte();
	}

}
