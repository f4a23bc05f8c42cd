/*
 * Builds a Soll/Ist comparison and writes it as nested XML grouped by Abteilung, Kostenstelle and
 * Position. A createStatistik overload fills the list, either from the in-memory Nachkalkulationen
 * filtered by date or from two SQL queries whose rows are merged into one AvgDaten. Each row goes
 * through queryCreateItem into a matching or new SollIstItemProKostenstelleUndPosition, and the
 * list is then sorted with bubbleSort. appendAsXmlTo must run after that, because its group breaks
 * only compare neighbouring items. The zeitraum and queryStundensatz1 values set by
 * createStatistik are stored on this list, which every item is created with.
 */
package beltavia.nachkalkulation.komponente;

 public class SollistVergleichProKostenstelleUndPosition extends beltavia.nachkalkulation.komponente.AbstractSollIstVergleich {
	public SollistVergleichProKostenstelleUndPosition() {super();}
	public SollistVergleichProKostenstelleUndPosition(boolean isId) {super(isId);}
	public SollistVergleichProKostenstelleUndPosition(java.lang.Integer id) {super(id);}
	public SollistVergleichProKostenstelleUndPosition(beltavia.system.MsObject attributeHolder) {super(attributeHolder);}
	
/**
 * Writes the sorted items as a control-break report. parent receives the title, then Abteilung
 * elements holding Kostenstelle elements holding Position elements, and each Position holds its
 * items followed by its sum; the grand total comes last. A group is closed when its own key or any
 * outer key changes, so a new Kostenstelle also starts a new Position block even when the Position
 * is unchanged.
 */
public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement parent) {
	appendTitleTo(parent);
	// The Kostenstelle and Abteilung sums are separate instances, so each keeps its own totals and
	// is reset on its own by initFor.
	StatistikSummenItem summeKostenstelleItem = new StatistikSummenItem(new beltavia.nachkalkulation.komponente.SollIstItemProKostenstelle(this));
	StatistikSummeAbteilungItem summeAbteilungItem = new StatistikSummeAbteilungItem(new beltavia.nachkalkulation.komponente.SollIstItemProKostenstelle(this));
	// The grand total is never reset inside the loop, so it adds up every item.
	StatistikSummeGesamtItem summeGesamtItem = new StatistikSummeGesamtItem(new beltavia.nachkalkulation.komponente.SollIstItemProKostenstelleUndPositionGesamt(this));
	StatistikSummenPositionItem summePositionItem = new StatistikSummenPositionItem(new beltavia.nachkalkulation.komponente.SollIstItemProKostenstelleUndPosition(this));
	// These three elements are placeholders that are never added to parent. They take the sums
	// flushed before the first real group is opened, and are then replaced by the elements that
	// createXmlElement returns. If the list is empty they also receive the final sums, so only the
	// grand total reaches parent.
	beltavia.system.xmlmessages.XmlElement abteilungParent= new beltavia.system.xmlmessages.XmlElement("Abteilung",summeAbteilungItem.toString());
	beltavia.system.xmlmessages.XmlElement kostenstellenParent= new beltavia.system.xmlmessages.XmlElement("Kostenstelle",summeKostenstelleItem.toString());
	beltavia.system.xmlmessages.XmlElement positionParent= new beltavia.system.xmlmessages.XmlElement("Position",summePositionItem.toString());
	for(int i=0; i<size(); i++) {
		// Each key of the current item is compared with the key that the matching sum was last
		// initialised for.
		boolean isNewPosition = !summePositionItem.isSame(get(i).getPosition());
		boolean isNewKostenstelle = !summeKostenstelleItem.isSame(get(i).getKostenstelle());
		boolean isNewAbteilung = !summeAbteilungItem.isSame(get(i).getAbteilung());
		// Open groups are closed innermost first: Position, then Kostenstelle, then Abteilung.
		// Each sum is appended into its own current element, so the sum row follows that group's
		// items and subgroups.
		if( isNewPosition || isNewKostenstelle || isNewAbteilung ) {
			summePositionItem.appendAsXmlTo(positionParent);
		}
		if( isNewKostenstelle || isNewAbteilung ) {
			summeKostenstelleItem.appendAsXmlTo(kostenstellenParent);
		}
		// New groups are opened outermost first, because each createXmlElement call needs the
		// freshly created element of the enclosing level as its parent.
		if ( isNewAbteilung ) {
			summeAbteilungItem.appendAsXmlTo(abteilungParent);
			// initFor receives the Kostenstelle; the Abteilung sum takes that Kostenstelle's
			// Abteilung as its key and clears its totals.
			summeAbteilungItem.initFor(get(i).getKostenstelle());
			abteilungParent = summeAbteilungItem.createXmlElement(parent);
		}
		// This must come after the Abteilung block, so that kostenstellenParent is attached under
		// the new Abteilung element and not the previous one.
		if( isNewKostenstelle || isNewAbteilung ) {
			summeKostenstelleItem.initFor(get(i).getKostenstelle());
			kostenstellenParent = summeKostenstelleItem.createXmlElement(abteilungParent);
		}
		// Example with rows (A1,K1,P1), (A1,K1,P2), (A1,K2,P2): the second row only closes and
		// reopens the Position. The third closes P2 and K1, then opens K2 with a fresh P2 block.
		if( isNewPosition || isNewKostenstelle || isNewAbteilung ) {
			summePositionItem.initForPosition(get(i).getPosition(),get(i).getKostenstelle(),get(i).getZeitraum());
			positionParent = summePositionItem.createXmlElement(kostenstellenParent);

		}
		// The item is added to every level after any reset, so it counts toward the newly opened
		// groups and toward the grand total.
		summePositionItem.addDaten(get(i));
		summeKostenstelleItem.addDaten(get(i));
		summeAbteilungItem.addDaten(get(i));
		summeGesamtItem.addDaten(get(i));
		get(i).appendAsXmlTo(positionParent);
	}
	// After the loop the last Position, Kostenstelle and Abteilung are still open. Their sums are
	// appended here in the same innermost-first order, followed by the grand total directly under
	// parent.
	summePositionItem.appendAsXmlTo(positionParent);
	summeKostenstelleItem.appendAsXmlTo(kostenstellenParent);
	summeAbteilungItem.appendAsXmlTo(abteilungParent);
	summeGesamtItem.appendAsXmlTo(parent);
}
/**
 * Adds a titel element to parent with ten key children; their order is the column order of the
 * table header.
 */
public void appendTitleTo(beltavia.system.xmlmessages.XmlElement parent) {
	beltavia.system.xmlmessages.XmlElement titel	= new beltavia.system.xmlmessages.XmlElement("titel");
	parent.addXmlElement(titel);
	titel.addXmlElement(new beltavia.system.xmlmessages.XmlElement("key","KOST"));//table header
	titel.addXmlElement(new beltavia.system.xmlmessages.XmlElement("key","KOST NAME"));//table header
	titel.addXmlElement(new beltavia.system.xmlmessages.XmlElement("key","POSITION"));//table header
	titel.addXmlElement(new beltavia.system.xmlmessages.XmlElement("key","MM/JJ"));//table header
	titel.addXmlElement(new beltavia.system.xmlmessages.XmlElement("key","h/min IST"));//table header
	titel.addXmlElement(new beltavia.system.xmlmessages.XmlElement("key","h/min SOLL"));//table header
	titel.addXmlElement(new beltavia.system.xmlmessages.XmlElement("key","EURO IST"));//table header
	titel.addXmlElement(new beltavia.system.xmlmessages.XmlElement("key","EURO SOLL "));//table header
	titel.addXmlElement(new beltavia.system.xmlmessages.XmlElement("key","ABW EURO"));//table header
	titel.addXmlElement(new beltavia.system.xmlmessages.XmlElement("key","ABW.%"));//table header
}
/**
 * Builds a query for the Ist rows whose datum lies in zeitraum, both bounds inclusive. The result
 * has the form SELECT * FROM table WHERE datum >= 'from' AND datum <= 'to', with the dates as
 * americanString renders them. The table name and dates are inserted into the text as given.
 */
public java.lang.String createSqlSelectStringForIst(java.lang.String ISTTABLENAME, beltavia.system.MsDateRange zeitraum) {
	final String SELECT = "SELECT * FROM ";
	final String WHERE = " WHERE datum >= '";
	final String UND = "' AND datum <= '";
	final String ENDE = "'";
	StringBuffer select = new StringBuffer(SELECT);//$NON-NLS-1$
	select.append(ISTTABLENAME);
	select.append(WHERE);//$NON-NLS-1$
	select.append(zeitraum.getFrom().americanString());//$NON-NLS-1$
	select.append(UND);//$NON-NLS-1$
	select.append(zeitraum.getTo().americanString());//$NON-NLS-1$
	select.append(ENDE);//$NON-NLS-1$
	return select.toString();
	
}
/**
 * Same query as the two-argument variant, with AND kostenstelle = 'objectId' appended, so only
 * rows of that Kostenstelle are returned.
 */
public java.lang.String createSqlSelectStringForIst(java.lang.String ISTTABLENAME, beltavia.system.MsDateRange zeitraum, beltavia.nachkalkulation.komponente.Kostenstelle kostenstelle) {
	final String SELECT = "SELECT * FROM ";
	final String WHERE = " WHERE datum >= '";
	final String UND = "' AND datum <= '";
	final String ENDE = "'";
	StringBuffer selectString = new StringBuffer(SELECT);//$NON-NLS-1$
	selectString.append(ISTTABLENAME);
	selectString.append(WHERE);//$NON-NLS-1$
	selectString.append(zeitraum.getFrom().americanString());//$NON-NLS-1$
	selectString.append(UND);//$NON-NLS-1$
	selectString.append(zeitraum.getTo().americanString());//$NON-NLS-1$
	selectString.append(ENDE);//$NON-NLS-1$
	final String UND_KOSTENSTELLE = " AND kostenstelle = '";
	selectString.append(UND_KOSTENSTELLE);//$NON-NLS-1$
	selectString.append(kostenstelle.getObjectId());//$NON-NLS-1$
	selectString.append(ENDE);//$NON-NLS-1$
	return selectString.toString();
	
}
/**
 * Builds a query over the Soll table and the Nachkalkulation table, both listed in FROM. It keeps
 * rows whose Nachkalkulation anfangsdatum lies in zeitraum, both bounds inclusive.
 */
public java.lang.String createSqlSelectStringForSoll(java.lang.String AVG_SOLLTABLENAME, java.lang.String NACHKALKULATIONSTABLENAME, beltavia.system.MsDateRange zeitraum) {
	final String SELECT = "SELECT * FROM ";
	final String COMMA = ", ";
	final String WHERE = "  Where ";
	final String NACHKALKULATIONSANFANGSDATUM = ".anfangsdatum >= '";
	final String UND = "' AND ";
	final String NACHKALKULATIONSANFANGSDATUM2 = ".anfangsdatum <= '";
	final String ENDE = "'";
	StringBuffer selectString = new StringBuffer(SELECT);//$NON-NLS-1$
	selectString.append(AVG_SOLLTABLENAME);
	selectString.append(COMMA);
	selectString.append(NACHKALKULATIONSTABLENAME);
	selectString.append(WHERE);//$NON-NLS-1$
	selectString.append(NACHKALKULATIONSTABLENAME);
	selectString.append(NACHKALKULATIONSANFANGSDATUM);
	selectString.append(zeitraum.getFrom().americanString());//$NON-NLS-1$
	selectString.append(UND);//$NON-NLS-1$
	selectString.append(NACHKALKULATIONSTABLENAME);
	selectString.append(NACHKALKULATIONSANFANGSDATUM2);
	selectString.append(zeitraum.getTo().americanString());//$NON-NLS-1$
	selectString.append(ENDE);//$NON-NLS-1$
	// The remaining text ties the Nachkalkulation id to an expression over the Soll table's parent
	// column, so each Soll row is matched with its own Nachkalkulation instead of being paired
	// with every one.
	final String AND = " AND ";
	final String NACHKALKULATIONSID = ".id";
	final String GLEICH = " = ";
	final String CONCAT = "concat(";
	final String SUBSTRING1 = "substring(";//$NON-NLS-1$
	final String PARENT = ".parent";//$NON-NLS-1$
	final String STRICHWORT1 = ",25))";	
	selectString.append(AND);
	selectString.append(NACHKALKULATIONSTABLENAME);
	selectString.append(NACHKALKULATIONSID);
	selectString.append(GLEICH);
	selectString.append(CONCAT);
	selectString.append(SUBSTRING1);
	selectString.append(AVG_SOLLTABLENAME);
	selectString.append(PARENT);
	selectString.append(STRICHWORT1);
	return selectString.toString();
}
/**
 * Same Soll query as the three-argument variant, with an added filter on kostenstelle equal to the
 * given Kostenstelle's object id.
 */
public java.lang.String createSqlSelectStringForSoll(java.lang.String AVG_SOLLTABLENAME, java.lang.String NACHKALKULATIONSTABLENAME, beltavia.system.MsDateRange zeitraum, beltavia.nachkalkulation.komponente.Kostenstelle kostenstelle) {
	final String SELECT = "SELECT * FROM ";
	final String COMMA = ", ";
	final String WHERE = "  Where ";
	final String NACHKALKULATIONSANFANGSDATUM = ".anfangsdatum >= '";
	final String UND = "' AND ";
	final String NACHKALKULATIONSANFANGSDATUM2 = ".anfangsdatum <= '";
	final String ENDE = "'";
	StringBuffer selectString = new StringBuffer(SELECT);//$NON-NLS-1$
	selectString.append(AVG_SOLLTABLENAME);
	selectString.append(COMMA);
	selectString.append(NACHKALKULATIONSTABLENAME);
	selectString.append(WHERE);//$NON-NLS-1$
	selectString.append(NACHKALKULATIONSTABLENAME);
	selectString.append(NACHKALKULATIONSANFANGSDATUM);
	selectString.append(zeitraum.getFrom().americanString());//$NON-NLS-1$
	selectString.append(UND);//$NON-NLS-1$
	selectString.append(NACHKALKULATIONSTABLENAME);
	selectString.append(NACHKALKULATIONSANFANGSDATUM2);
	selectString.append(zeitraum.getTo().americanString());//$NON-NLS-1$
	selectString.append(ENDE);//$NON-NLS-1$
	final String AND = " AND ";
	final String NACHKALKULATIONSID = ".id";
	final String GLEICH = " = ";
	final String CONCAT = "concat(";
	final String SUBSTRING1 = "substring(";//$NON-NLS-1$
	final String PARENT = ".parent";//$NON-NLS-1$
	final String STRICHWORT1 = ",25))";	
	selectString.append(AND);
	selectString.append(NACHKALKULATIONSTABLENAME);
	selectString.append(NACHKALKULATIONSID);
	selectString.append(GLEICH);
	selectString.append(CONCAT);
	selectString.append(SUBSTRING1);
	selectString.append(AVG_SOLLTABLENAME);
	selectString.append(PARENT);
	selectString.append(STRICHWORT1);
	final String UND_KOSTENSTELLE = " AND kostenstelle = '";
	selectString.append(UND_KOSTENSTELLE);//$NON-NLS-1$
	selectString.append(kostenstelle.getObjectId());//$NON-NLS-1$
	selectString.append(ENDE);//$NON-NLS-1$
	return selectString.toString();
	
}
/**
 * In-memory variant: walks all Nachkalkulationen of the Nachkalkulation singleton, keeps those
 * whose datum lies in zeitraum, and merges their Ist and Soll data into items. queryStundensatz1
 * is forced to true here, unlike in the settings-based overloads.
 */
public void createStatistik(beltavia.system.MsDateRange zeitraum) {
	this.zeitraum = zeitraum;
	queryStundensatz1 = true;
	beltavia.nachkalkulation.komponente.Nachkalkulationen nachkalkulationen = ((beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated)beltavia.nachkalkulation.komponente.Nachkalkulation.getInstance()).getNachkalkulationen();
	for(int i=0; i<nachkalkulationen.size(); i++) {
		if( zeitraum.dateWithin(nachkalkulationen.get(i).getDatum() ) ){
			createVergleichsItems(nachkalkulationen.get(i), nachkalkulationen.get(i).getIstUndSollDaten() );
		}
	}
	
	// Sorting must follow item creation, because appendAsXmlTo only groups adjacent items.
	this.bubbleSort();
	beltavia.system.MsSystem.println("SOLLIST... createStatistik Ende");
}
/**
 * Like the one-argument variant, but keeps only data of the given Kostenstelle and tue4tigkeit.
 * queryStundensatz1 is not touched, so it keeps whatever an earlier call or setQueryStundensatz1
 * left.
 */
public void createStatistik(beltavia.system.MsDateRange zeitraum, beltavia.nachkalkulation.komponente.Kostenstelle kostenstelle, beltavia.nachkalkulation.komponente.Tue4tigkeit tue4tigkeit) {
	this.zeitraum = zeitraum;
	beltavia.nachkalkulation.komponente.Nachkalkulationen nachkalkulationen = ((beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated)beltavia.nachkalkulation.komponente.Nachkalkulation.getInstance()).getNachkalkulationen();
	for(int i=0; i<nachkalkulationen.size(); i++) {
		if( zeitraum.dateWithin(nachkalkulationen.get(i).getDatum() ) ){
			createVergleichsItems(kostenstelle, tue4tigkeit, nachkalkulationen.get(i), nachkalkulationen.get(i).getIstUndSollDaten() );
		}
	}
	
	this.bubbleSort();
	beltavia.system.MsSystem.println("SOLLIST... createStatistik Ende");
}
/**
 * Database variant: loads the Soll rows joined with their Nachkalkulation and the Ist rows for
 * zeitraum, merges both into one AvgDaten, and builds the items from it.
 */
public void createStatistik(beltavia.system.ParameterHashtable modulSettings, beltavia.system.MsDateRange zeitraum) {
	this.zeitraum = zeitraum;
	// Reads the sollkostenStundensatz module setting; the flag is set only when its id is 1.
	queryStundensatz1 = modulSettings.getNamedObjectId("sollkostenStundensatz").getObjectId().getIdAsInt() == 1;
	final String AVG_SOLLTABLENAME = "avgsolldata";
	final String ISTTABLENAME = "tätigkeitsdata";
	final String NACHKALKULATIONSTABLENAME = "auftragsnachkalkulation";
	// Each SqlTable is looked up in the component's database by its class name. sollTable and
	// istTable supply both the table for the result set and the Java class that the rows are
	// created as.
	final beltavia.system.database.SqlTable sollTable = ((beltavia.system.MsKomponentenObject)beltavia.nachkalkulation.komponente.Nachkalkulation.getInstance()).getDatabase().searchClassname(AVG_SOLLTABLENAME);
	final beltavia.system.database.SqlTable istTable = ((beltavia.system.MsKomponentenObject)beltavia.nachkalkulation.komponente.Nachkalkulation.getInstance()).getDatabase().searchClassname(ISTTABLENAME);
	final beltavia.system.database.SqlTable nachkalkulationsTable = ((beltavia.system.MsKomponentenObject)beltavia.nachkalkulation.komponente.Nachkalkulation.getInstance()).getDatabase().searchClassname(NACHKALKULATIONSTABLENAME);
	
	AvgDaten stunden = new AvgDaten();
	// Soll rows are loaded first and Ist rows are appended after them, so stunden holds both
	// kinds; createVergleichsItems tells them apart by isIstData.
	stunden.addAll(beltavia.system.database.MsResultSet.createAllObjects(sollTable, "avgsolldata.id", createSqlSelectStringForSoll(AVG_SOLLTABLENAME, NACHKALKULATIONSTABLENAME, zeitraum), sollTable.getJavaClassName()));
	stunden.addAll(beltavia.system.database.MsResultSet.createAllObjects(istTable, createSqlSelectStringForIst(ISTTABLENAME, zeitraum), istTable.getJavaClassName()));
	beltavia.system.MsSystem.println("SOLLIST... createStatistik Ende");
	createVergleichsItems(stunden);

	this.bubbleSort();
	beltavia.system.MsSystem.println("SOLLIST... createStatistik Ende");
}
/**
 * Same as the two-argument database variant, but both queries are restricted to the given
 * Kostenstelle.
 */
public void createStatistik(beltavia.system.ParameterHashtable modulSettings, beltavia.system.MsDateRange zeitraum, beltavia.nachkalkulation.komponente.Kostenstelle kostenstelle) {
	this.zeitraum = zeitraum;
	final String AVG_SOLLTABLENAME = "avgsolldata";
	final String ISTTABLENAME = "tätigkeitsdata";
	final String NACHKALKULATIONSTABLENAME = "auftragsnachkalkulation";
	final beltavia.system.database.SqlTable sollTable = ((beltavia.system.MsKomponentenObject)beltavia.nachkalkulation.komponente.Nachkalkulation.getInstance()).getDatabase().searchClassname(AVG_SOLLTABLENAME);
	final beltavia.system.database.SqlTable istTable = ((beltavia.system.MsKomponentenObject)beltavia.nachkalkulation.komponente.Nachkalkulation.getInstance()).getDatabase().searchClassname(ISTTABLENAME);
	final beltavia.system.database.SqlTable nachkalkulationsTable = ((beltavia.system.MsKomponentenObject)beltavia.nachkalkulation.komponente.Nachkalkulation.getInstance()).getDatabase().searchClassname(NACHKALKULATIONSTABLENAME);
	queryStundensatz1 = modulSettings.getNamedObjectId("sollkostenStundensatz").getObjectId().getIdAsInt() == 1;
	
	AvgDaten stunden = new AvgDaten();
	stunden.addAll(beltavia.system.database.MsResultSet.createAllObjects(sollTable, "avgsolldata.id",createSqlSelectStringForSoll(AVG_SOLLTABLENAME, NACHKALKULATIONSTABLENAME, zeitraum, kostenstelle), sollTable.getJavaClassName()));
	stunden.addAll(beltavia.system.database.MsResultSet.createAllObjects(istTable, createSqlSelectStringForIst(ISTTABLENAME, zeitraum, kostenstelle), istTable.getJavaClassName()));
	beltavia.system.MsSystem.println("SOLLIST... createStatistik Ende");

	createVergleichsItems(stunden);

	
	this.bubbleSort();
	beltavia.system.MsSystem.println("SOLLIST... createStatistik Ende");
}
/**
 * Settings-based entry point that does not use the database. It reads the in-memory
 * Nachkalkulationen like createStatistik(zeitraum), except that queryStundensatz1 comes from the
 * sollkostenStundensatz setting.
 */
public void createStatistikOLD(beltavia.system.ParameterHashtable modulSettings, beltavia.system.MsDateRange zeitraum) {
	this.zeitraum = zeitraum;
	queryStundensatz1 = modulSettings.getNamedObjectId("sollkostenStundensatz").getObjectId().getIdAsInt() == 1;
	beltavia.nachkalkulation.komponente.Nachkalkulationen nachkalkulationen = ((beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated)beltavia.nachkalkulation.komponente.Nachkalkulation.getInstance()).getNachkalkulationen();
	for(int i=0; i<nachkalkulationen.size(); i++) {
		if( zeitraum.dateWithin(nachkalkulationen.get(i).getDatum() ) ){
			createVergleichsItems(nachkalkulationen.get(i), nachkalkulationen.get(i).getIstUndSollDaten() );
		}
	}
	
	this.bubbleSort();
	beltavia.system.MsSystem.println("SOLLIST... createStatistik Ende");
}
/**
 * In-memory variant restricted to one Kostenstelle through createVergleichsItemsOLD, with
 * queryStundensatz1 taken from the settings.
 */
public void createStatistikOLD(beltavia.system.ParameterHashtable modulSettings, beltavia.system.MsDateRange zeitraum, beltavia.nachkalkulation.komponente.Kostenstelle kostenstelle) {
	this.zeitraum = zeitraum;
	queryStundensatz1 = modulSettings.getNamedObjectId("sollkostenStundensatz").getObjectId().getIdAsInt() == 1;
	beltavia.nachkalkulation.komponente.Nachkalkulationen nachkalkulationen = ((beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated)beltavia.nachkalkulation.komponente.Nachkalkulation.getInstance()).getNachkalkulationen();
	for(int i=0; i<nachkalkulationen.size(); i++) {
		if( zeitraum.dateWithin(nachkalkulationen.get(i).getDatum() ) ){
			createVergleichsItemsOLD(kostenstelle, nachkalkulationen.get(i), nachkalkulationen.get(i).getIstUndSollDaten() );
		}
	}
	
	this.bubbleSort();
	beltavia.system.MsSystem.println("SOLLIST... createStatistik Ende");
}
/**
 * Routes every entry of sollDaten to its comparison item, using the Nachkalkulation's datum rather
 * than any date of the entry itself.
 */
public void createVergleichsItems(beltavia.nachkalkulation.komponente.AuftragsNachkalkulation auftragsnachkalkulation, beltavia.nachkalkulation.komponente.AvgDaten sollDaten) {
	for(int i=0; i<sollDaten.size(); i++) {
		AbstractStatistikItem statistikItem = queryCreateItem(auftragsnachkalkulation.getDatum(), sollDaten.getData(i));
		statistikItem.addDaten(sollDaten.getData(i));
	}
	
}
/**
 * Routes every loaded row to its comparison item. It first announces the row count as the job
 * maximum, then reports one progress step per row.
 */
public void createVergleichsItems(beltavia.nachkalkulation.komponente.AvgDaten stunden) {
	this.sendMessageJobMaximum(stunden.size());
	for(int i=0; i<stunden.size(); i++) {
		this.sendMessageJobProgress(1);
		beltavia.nachkalkulation.komponente.AbstractNachkalkulation nachkalkulation = stunden.getData(i).getParentForIstSollData();
		beltavia.system.MsDate datum = new beltavia.system.MsDate();
		// For Soll rows the datum comes from the parent Nachkalkulation, while Ist rows keep their
		// own datum. The initial new MsDate() is replaced in both branches.
		if(!stunden.getData(i).isIstData()) { //Pruefen, ob es sich um Soll-Daten handelt und damit ein Nachkalkulationsdatum visualisierbar ist.
			datum = nachkalkulation.getDatum();
		} else {
			datum =	stunden.getData(i).getDatum();
		}
		// Rows with the same datum whose data isItemFor accepts end up in the same item, which
		// receives each of them through addDaten.
		AbstractStatistikItem statistikItem = queryCreateItem(datum, stunden.getData(i));
		statistikItem.addDaten(stunden.getData(i));
	}
	
}
/**
 * Same as the two-argument overload, but skips entries whose Kostenstelle or Tätigkeit differs
 * from the given ones, compared with equals.
 */
public void createVergleichsItems(beltavia.nachkalkulation.komponente.Kostenstelle kostenstelle, beltavia.nachkalkulation.komponente.Tue4tigkeit tue4tigkeit, beltavia.nachkalkulation.komponente.AuftragsNachkalkulation auftragsnachkalkulation, beltavia.nachkalkulation.komponente.AvgDaten sollDaten) {
	for(int i=0; i<sollDaten.size(); i++) {
		if( sollDaten.getData(i).getKostenstelle().equals(kostenstelle) && sollDaten.getData(i).getTätigkeit().equals(tue4tigkeit)  ) {
			AbstractStatistikItem statistikItem = queryCreateItem(auftragsnachkalkulation.getDatum(), sollDaten.getData(i));
			statistikItem.addDaten(sollDaten.getData(i));
		}
	}
	
}
/**
 * Returns the flag chosen by createStatistik, which is kept on this list that every item is
 * created with.
 */
public boolean isQueryStundensatz1() {
	return queryStundensatz1;
}
/**
 * Find-or-create: returns the first existing item whose isItemFor accepts datum and the data.
 * Otherwise it appends a new SollIstItemProKostenstelleUndPosition built from them and returns
 * that. Each lookup scans all items created so far.
 */
public beltavia.nachkalkulation.komponente.AbstractStatistikItem queryCreateItem( beltavia.system.MsDate datum, beltavia.nachkalkulation.komponente.AbstractItem sollDaten) {
	for(int i=0; i<size(); i++) {
		if( get(i).isItemFor(datum,sollDaten)  ) {
			return get(i);
		}
	}
	// The code relies on add appending at the end, so that last() returns the item just created.
	add(new SollIstItemProKostenstelleUndPosition(this, datum,  sollDaten));
	return super.last();
}
/**
 * Lets a caller set the flag before calling the overloads that leave it unchanged.
 */
public void setQueryStundensatz1(boolean queryStundensatz1) {
	this.queryStundensatz1 = queryStundensatz1;
}
/**
 * Like createVergleichsItems with a Kostenstelle and tue4tigkeit, but filters on the Kostenstelle
 * alone.
 */
public void createVergleichsItemsOLD(beltavia.nachkalkulation.komponente.Kostenstelle kostenstelle, beltavia.nachkalkulation.komponente.AuftragsNachkalkulation auftragsnachkalkulation, beltavia.nachkalkulation.komponente.AvgDaten sollDaten) {
	for(int i=0; i<sollDaten.size(); i++) {
		if( sollDaten.getData(i).getKostenstelle().equals(kostenstelle)   ) {
			AbstractStatistikItem statistikItem = queryCreateItem(auftragsnachkalkulation.getDatum(), sollDaten.getData(i));
			statistikItem.addDaten(sollDaten.getData(i));
		}
	}
	
}
}
