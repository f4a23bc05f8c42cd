/*
 * Holds the options for cost output: the Auflage, the currency, the price unit and a set of query
 * flags. Except for the copy constructor, every constructor runs initialize. That sets the Auflage
 * to 1000 and three flags to true, and reads the paper-minimum flag from the current Kalkulation,
 * so one must be reachable at that point. createKostenParameter fills a new instance from a
 * ParameterHashtable, and the copy constructor takes values from another instance. getAuflage and
 * setAuflage keep the Auflage positive where they are used.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsCurrency;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * Konfiguriert die Kostenausgabe.
 * Die Parameter, die ein Objekt der Klasse KostenParameter enthält, werden
 * aus den KalkulationsParametern einer Kalkulation und aus einer
 * ParameterHashtable beschickt.
 */
public class KostenParameter extends AbstractKalkulationsObject {
	protected int auflage1;
	/**
	 * Only setWährung changes the currency; the copy constructor does not copy it, so a copy keeps
	 * MsCurrency.getDefault().
	 */
	protected MsCurrency währung = MsCurrency.getDefault();
	protected boolean queryErsterStundensatz;
	protected boolean queryMaterialaufschlag;
	protected boolean queryTagespreis;
	protected boolean queryMindestPapiermenge;
	/**
	 * These three flags default to true and are not changed by initialize;
	 * queryProduktbeschreibung defaults to false.
	 */
	protected boolean queryProduktionszeit = true;
	protected boolean queryProduktionskosten = true;
	protected boolean queryAuftragskopf = true;
	protected boolean queryProduktbeschreibung = false;
	protected MsPreisEinheit einheit = MsPreisEinheit.getEinheit("1000 Stück");
	public KostenParameter() {
		super();
		initialize();
	}
	public KostenParameter( MsObject parent ) {
		super( parent );
		initialize();
	}
	public KostenParameter( MsObject parent, int auflage  ) {
		super( parent );
		initialize();
		// Assigned directly after initialize, so this bypasses setAuflage's check. A 0 here is
		// turned into 1000 by getAuflage, but a negative value is kept.
		this.auflage1 = auflage;
	}
	public KostenParameter( MsObject parent, MsMenge auflage  ) {
		super( parent );
		initialize();
		// The integer returned by getVorKomma of the quantity's Anzahl is narrowed to int by the
		// cast.
		auflage1 = (int)auflage.getAnzahl().getVorKomma();
	}
	/**
	 * Options come from the ParameterHashtable of the pre-costing record's dialog; it offers no
	 * paper minimum, so that one keeps the preset that initialize reads.
	 */
	public static KostenParameter createKostenParameter(
		int auflage,
		ParameterHashtable queryParms
	) {
		KostenParameter newKParms = new KostenParameter();
		// Any exception, for example from a missing key, stops the remaining settings, and the
		// object is still returned. If reading queryTagespreis fails, the first two flags come
		// from the table and all later flags keep their presets.
		try {
			// A value of 0 or less is rejected by setAuflage, so the preset 1000 remains.
			newKParms.setAuflage( auflage );
			// The table keys differ from the setter names, such as query1Stundensatz and
			// queryMitAufschlag; renaming a key in the dialog breaks this mapping.
			newKParms.setQueryErsterStundensatz( queryParms.getBoolean( "query1Stundensatz" ).get());
			newKParms.setQueryMaterialaufschlag( queryParms.getBoolean( "queryMitAufschlag" ).get());
			newKParms.setQueryTagespreis( queryParms.getBoolean( "queryTagespreis" ).get());
			newKParms.setQueryProduktionszeit( queryParms.getBoolean( "queryProduktionszeit" ).get());
			newKParms.setQueryProduktionskosten( queryParms.getBoolean( "queryProduktionskosten" ).get());
			newKParms.setQueryAuftragskopf( queryParms.getBoolean( "queryMitAuftragskopf" ).get());
			newKParms.setQueryProduktbeschreibung( queryParms.getBoolean( "queryMitProduktbeschreibung" ).get());
		}
		catch ( Exception ex ) {
			MsSystem.printStackTrace( ex, "createKostenParameter");
		}
		return newKParms;
	}
	public int getAuflage() {
		// This getter writes the field: a 0 is logged and replaced by 1000 for all later reads,
		// while negative values are returned unchanged.
		if ( auflage1 == 0 ) {
			MsSystem.printError("KostenParameter getAuflage: 0" );
			auflage1 = 1000;
			}
		return this.auflage1;
	}
	public MsPreisEinheit getEinheit() {
		return einheit;
	}
	public MsCurrency getWährung() {
		return währung;
	}
	public void initialize() {
		auflage1 = 1000;
		queryErsterStundensatz = true;
		queryMaterialaufschlag = true;
		queryTagespreis = true;
		// Requires that Kalkulation.getKalkulation() returns a KalkulationGenerated whose
		// Rechenoptionen are set; otherwise constructing any instance through initialize fails.
		queryMindestPapiermenge =
			((KalkulationGenerated)Kalkulation.getKalkulation()).
			getParameter().getRechenoptionen().
			getQueryPapierMindestabnahme().get(); 
	}
public boolean isQueryAuftragskopf() {
	return queryAuftragskopf;
}

public boolean isQueryErsterStundensatz() {
	return queryErsterStundensatz;
	}

public boolean isQueryMaterialaufschlag() {
	return queryMaterialaufschlag;
}

public boolean isQueryMindestPapiermenge() {
	return queryMindestPapiermenge;
}

public boolean isQueryProduktbeschreibung() {
	return queryProduktbeschreibung;
}

public boolean isQueryProduktionskosten() {
	return queryProduktionskosten;
}

public boolean isQueryProduktionszeit() {
	return queryProduktionszeit;
}

public boolean isQueryTagespreis() {
	return queryTagespreis;
}
public void release() {
	// Detaches the parameters from their parent by setting it to null.
	this.setParent( null);
	}
	public void setAuflage( int auflage) {
		// A value of 0 or less is logged and ignored, so the previous Auflage stays.
		if ( auflage > 0  )
			this.auflage1 = auflage;
		else
			MsSystem.printError(
				"KostenParameter: setAuflage(0) - ????"
				);
	}
	public void setEinheit( MsPreisEinheit einheit) {
		this.einheit = einheit;
	}
	public void setQueryAuftragskopf( boolean newQueryAuftragskopf) {
		queryAuftragskopf = newQueryAuftragskopf;
	}
public void setQueryErsterStundensatz(boolean newQueryErsterStundensatz) {
	queryErsterStundensatz = newQueryErsterStundensatz;
}
public void setQueryMaterialaufschlag(boolean newQueryMaterialaufschlag) {
	queryMaterialaufschlag = newQueryMaterialaufschlag;
}
public void setQueryMindestPapiermenge(boolean newQueryMindestabnahme) {
	queryMindestPapiermenge = newQueryMindestabnahme;
}
public void setQueryProduktbeschreibung(boolean newQueryProduktbeschreibung) {
	queryProduktbeschreibung = newQueryProduktbeschreibung;
}
public void setQueryProduktionskosten(boolean newQueryProduktionskosten) {
	queryProduktionskosten = newQueryProduktionskosten;
}
public void setQueryProduktionszeit(boolean newQueryProduktionszeit) {
	queryProduktionszeit = newQueryProduktionszeit;
}
public void setQueryTagespreis(boolean newQueryTagespreis) {
	queryTagespreis = newQueryTagespreis;
}
public void setWährung( MsCurrency value ) {
	währung = value;
}

/**
 * Kopiert Auflage, Einheit und Abfrageoptionen aus einem anderen KostenParameter.
 *
 * @param source KostenParameter
 */ 
	public KostenParameter( KostenParameter source ) {
		// initialize is not called here, so no Kalkulation is needed. source.getAuflage() can
		// itself change the source, turning its 0 into 1000. If the source holds a negative
		// Auflage, setAuflage rejects it and this copy keeps the int default 0.
		super( source.parent() );
		setAuflage( source.getAuflage());
		setEinheit( source.getEinheit());
		setQueryAuftragskopf( source.isQueryAuftragskopf());
		setQueryErsterStundensatz( source.isQueryErsterStundensatz());
		setQueryMaterialaufschlag( source.isQueryMaterialaufschlag());
		setQueryMindestPapiermenge( source.isQueryMindestPapiermenge());
		setQueryProduktbeschreibung( source.isQueryProduktbeschreibung());
		setQueryProduktionskosten( source.isQueryProduktionskosten());
		setQueryProduktionszeit( source.isQueryProduktionszeit());
		setQueryTagespreis( source.isQueryTagespreis());
	}
public void setQueryTagespreisUndMitAufschlag(boolean newQueryTagespreis, boolean newQueryMaterialaufschlag) {
	// Sets both flags in one call; there is no link between them beyond this method.
	setQueryTagespreis(newQueryTagespreis);
	setQueryMaterialaufschlag(newQueryMaterialaufschlag);
}
}
