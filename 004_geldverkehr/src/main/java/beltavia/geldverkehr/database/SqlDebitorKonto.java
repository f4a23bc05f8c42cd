/*
 * Maps DebitorKonto objects to the debitorkonto table. initFields declares the scalar columns, the
 * child collections and the keys. The two loadObject variants fill an object in different ways:
 * one from a prepared single-row query, the other from a ResultSet the caller already holds. Both
 * then fetch each child collection by querying its child table for rows whose parent is
 * "DebitorKonto:<id>". createUpdateString turns the object's getters back into an UPDATE
 * statement, and convert runs the schema and data steps by version. loadObject(MsObject) relies on
 * psmtLoadObject, which initPreparedStatements prepares.
 */
package beltavia.geldverkehr.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.geldverkehr.komponente.Bank;
import beltavia.geldverkehr.komponente.DebitorKonto;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlDebitorKonto extends SqlTable
{
	// constructors --------------------------------------------------------
	public SqlDebitorKonto()
	{}

	/**
	 * Sets name, which createUpdateString puts after UPDATE, and javaClassName, which every child
	 * query uses as the prefix of the parent value; the no-argument constructor leaves both unset.
	 */
	public SqlDebitorKonto(MsObject dbObject)
	{
		super(dbObject);
		name = "DebitorKonto";
		javaClassName = "DebitorKonto";
	}

	// methods -------------------------------------------------------------

	@Override
	public void initFields() {
		// The column names registered here are the same strings that both loadObject variants read
		// and that createUpdateString writes, so renaming one means renaming it in all three
		// places.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "kundenNummer", false, false, "", "")); 
		add(new SqlString(this, "kontoNummer", false, false, "", "")); 
		add(new SqlString(this, "inhaber", false, false, "", "")); 
		add(new SqlObjectId(this, "bank", false, false, "", ""));
		add(new SqlObjectId(this, "betrifft", false, false, "", ""));
		add(new SqlAmount(this, "startSaldo", false, false, "", ""));
		add(new SqlDate(this, "stichtag", false, false, "", ""));
		add(new SqlAmount(this, "stichtagSaldo", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlString(this, "land", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "kundenID", false, false, "", ""));
		// Collection entries name an element type, not a column; createUpdateString never writes
		// them, and loadObject fills each one with its own SELECT on the child table.
		add(new SqlCollection(this, "offenePosten", "AbstractGeschäftsVorfallMitGuthabenVerrechnung"));
		add(new SqlCollection(this, "aContoZahlungen", "AbstractGeschäftsVorfall"));
		add(new SqlCollection(this, "rückzahlungen", "AbstractGeschäftsVorfall"));
		add(new SqlCollection(this, "sonstigeZahlungen", "AbstractGeschäftsVorfallMitGuthabenVerrechnung"));
		add(new SqlCollection(this, "gutschriften", "AbstractGeschäftsVorfallMitGuthabenVerrechnung"));
		add(new SqlCollection(this, "anzahlungen", "AbstractGeschäftsVorfallMitGuthabenVerrechnung"));
		add(new SqlCollection(this, "mahnforderungen", "AbstractGeschäftsVorfallMitGuthabenVerrechnung"));
		add(new SqlCollection(this, "bestandZahlungen", "AbstractBestandVorfall"));
		add(new SqlCollection(this, "bestandRückzahlungen", "AbstractBestandVorfall"));
		add(new SqlCollection(this, "bestandAcontoZahlungen", "AbstractBestandVorfall"));
		add(new SqlCollection(this, "alleAnzahlungenFuerPosition", "AnzahlungenFuerPosition"));

		// Only id is registered as "Primary"; every other scalar column gets a key with an empty
		// name, and the collections get none.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "kundenNummer"); 
		addKey("", "kontoNummer");
		addKey("", "inhaber"); 
		addKey("", "bank");
		addKey("", "betrifft");
		addKey("", "startSaldo");
		addKey("", "stichtag");
		addKey("", "stichtagSaldo");
		addKey("", "name");
		addKey("", "land");
		addKey("", "isGelöscht");
		addKey("", "kundenID");
	}

	@Override
	public void loadObject(MsObject object) {
		DebitorKonto currentObject = (DebitorKonto)object;
		try 
		{
			// Binds the object's integer id to the prepared "SELECT * FROM debitorkonto WHERE id =
			// ?".
			MsResultSet rs = new MsResultSet(connection, psmtLoadObject, object.getIdAsInt());
			try
			{
			// parent and bank are resolved into objects through queryCreateObject, with bank cast
			// to Bank, while betrifft and kundenID are kept as plain ids.
			currentObject.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			currentObject.setKundenNummer(rs.getString("kundenNummer"));
			currentObject.setKontoNummer(rs.getString("kontoNummer"));
			currentObject.setInhaber(rs.getString("inhaber"));
			currentObject.setBank((Bank)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("bank")));
			currentObject.setBetrifft(rs.getObjectId("betrifft"));
			currentObject.setStartSaldo(rs.getAmount("startSaldo"));
			currentObject.setStichtagSaldo(rs.getAmount("stichtagSaldo"));
			currentObject.setStichtag(rs.getDate("stichtag"));
			currentObject.setName(rs.getString("name"));
			currentObject.setLand(rs.getString("land"));
			currentObject.setIsGelöscht(rs.getBoolean("isGelöscht"));
			currentObject.setKundenID(rs.getObjectId("kundenID"));
			// The child rows are matched on a parent string of the form class name, colon, id; for
			// id 7 the query reads WHERE parent = 'DebitorKonto:7', and the second argument names
			// the type to create for each returned id.
			currentObject.setOffenePosten(rs.createObjects("SELECT id FROM offenerPosten WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", 
				"offenerPosten"));
			currentObject.setAContoZahlungen(rs.createObjects("SELECT id FROM AContoZahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", 
				"AContoZahlung"));
			currentObject.setRückzahlungen(rs.createObjects("SELECT id FROM Rückzahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", 
				"Rückzahlung"));
			currentObject.setSonstigeZahlungen(rs.createObjects("SELECT id FROM SonstigeZahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", 
				"SonstigeZahlung"));
			currentObject.setGutschriften(rs.createObjects("SELECT id FROM Gutschrift WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", 
				"Gutschrift"));
			currentObject.setAnzahlungen(rs.createObjects("SELECT id FROM Anzahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", 
				"Anzahlung"));
			currentObject.setMahnforderungen(rs.createObjects("SELECT id FROM Mahnforderung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", 
				"Mahnforderung"));
			currentObject.setBestandZahlungen(rs.createObjects("SELECT id FROM BestandZahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", 
				"BestandZahlung"));
			currentObject.setBestandRückzahlungen(rs.createObjects("SELECT id FROM BestandRückzahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", 
				"BestandRückzahlung"));
			currentObject.setBestandAcontoZahlungen(rs.createObjects("SELECT id FROM BestandAcontoZahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", 
				"BestandAcontoZahlung"));
			currentObject.setAlleAnzahlungenFuerPosition(rs.createObjects("SELECT id FROM AnzahlungenFuerPosition WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", 
					"AnzahlungenFuerPosition"));
			}
			finally
			{
				// The finally block closes rs even when a setter or one of the child queries
				// throws partway through.
				rs.close();
			}
		}
		catch(SQLException e)
		{ 
			// A SQLException is only logged; the method returns normally, and any fields set
			// before the failure keep their new values.
			MsSystem.println("SQLError in loadObject: " + e); 
			MsSystem.printStackTrace(e);
		}
	}
	@Override
	public String createUpdateString(MsObject object) 
	{
		DebitorKonto currentObject = (DebitorKonto)object;
		// Each toSqlString call contributes the text for one column from the matching getter, and
		// all but the last are followed by a comma.
		String statement = "UPDATE " + name + " SET ";
		statement += SqlInteger.toSqlString(currentObject.getId(), "id") + ", ";
		// parent is written from getSqlParent rather than from the object that loadObject stored
		// with setParent.
		statement += SqlObjectId.toSqlString(currentObject.getSqlParent(), "parent") + ", ";
		statement += SqlString.toSqlString(currentObject.getKundenNummer(), "kundenNummer") + ", ";
		statement += SqlString.toSqlString(currentObject.getKontoNummer(), "kontoNummer") + ", ";
		statement += SqlString.toSqlString(currentObject.getInhaber(), "inhaber") + ", ";
		statement += SqlObjectId.toSqlString(currentObject.getBank(), "bank") + ", ";
		// betrifft and kundenID are written through SqlExternObjectId, although initFields
		// registers them as SqlObjectId.
		statement += SqlExternObjectId.toSqlString(currentObject.getBetrifft(), "betrifft") + ", ";
		statement += SqlAmount.toSqlString(currentObject.getStartSaldo(), "startSaldo") + ", ";
		statement += SqlDate.toSqlString(currentObject.getStichtag(), "stichtag") + ", ";
		statement += SqlAmount.toSqlString(currentObject.getStichtagSaldo(), "stichtagSaldo") + ", ";
		statement += SqlString.toSqlString(currentObject.getName(), "name") + ", ";
		statement += SqlString.toSqlString(currentObject.getLand(), "land") + ", ";
		statement += SqlBoolean.toSqlString(currentObject.getIsGelöscht(), "isGelöscht") + ", ";
		statement += SqlExternObjectId.toSqlString(currentObject.getKundenID(), "kundenID") ;
		// The id column is also assigned in the SET list, using the same id that the WHERE clause
		// matches, so the row keeps its key.
		return statement + " WHERE id = '" + object.getId().get() + "'";
	}

	@Override
	public MsObject createObject(int objectId) {
		// Returns an object that carries only its id; one of the loadObject variants fills in the
		// rest.
		return new DebitorKonto(new Integer(objectId));
	}

	@Override
	public void convert(MsString  oldVersion, MsString  currentVersion) {
      // Each step runs when oldVersion is greaterOrEquals its version and currentVersion is lower
      // than it, so one call can run both steps, convertTo131 first.
      if((oldVersion.greaterOrEquals("1.31")) && (currentVersion.lower("1.31")))
      	convertTo131();
      if((oldVersion.greaterOrEquals("1.49")) && (currentVersion.lower("1.49")))
      	convertTo149();
	}

	/**
	 * Adds the columns behind the stichtag fields. It only runs when getFieldsFromDatabase() lacks
	 * "stichtagSaldoAmount", so running it again on an upgraded table adds nothing twice.
	 */
	public void convertTo131()	// Stichtag
	{
		if (!getFieldsFromDatabase().contains("stichtagSaldoAmount")) 
		{
		 // Each ALTER places its column after the one added just before it, so the three
		 // statements must stay in this order. The SqlAmount field stichtagSaldo is backed by a
		 // stichtagSaldoAmount and a stichtagSaldoWährung column, following the existing
		 // startSaldoWährung column used as the anchor.
		 connection.executeUpdate("ALTER TABLE `debitorkonto` ADD `stichtagSaldoAmount` DECIMAL(12,2)  AFTER `startSaldoWährung`");
		 connection.executeUpdate("ALTER TABLE `debitorkonto` ADD `stichtagSaldoWährung` VARCHAR(12)  AFTER `stichtagSaldoAmount`");
		 connection.executeUpdate("ALTER TABLE `debitorkonto` ADD `stichtag` DATETIME AFTER `stichtagSaldoWährung`");
		}
	}

	@Override
	public void loadObject(MsObject object, ResultSet rs) {
		DebitorKonto currentObject = (DebitorKonto)object;
		try 
		{
			// Wraps the caller's ResultSet instead of running a query, and this variant closes
			// neither rs nor mmrs, so the caller keeps ownership of the cursor.
			MsResultSet mmrs = new MsResultSet(connection, rs);
			currentObject.setParent(MsSystem.getDatabase().queryCreateObject(mmrs.getObjectId("parent")));
			currentObject.setKundenNummer(mmrs.getString("kundenNummer"));
			currentObject.setKontoNummer(mmrs.getString("kontoNummer"));
			currentObject.setInhaber(mmrs.getString("inhaber"));
			currentObject.setBank((Bank)MsSystem.getDatabase().queryCreateObject(mmrs.getObjectId("bank")));
			currentObject.setBetrifft(mmrs.getObjectId("betrifft"));
			currentObject.setStartSaldo(mmrs.getAmount("startSaldo"));
			currentObject.setStichtagSaldo(mmrs.getAmount("stichtagSaldo"));
			currentObject.setStichtag(mmrs.getDate("stichtag"));
			currentObject.setName(mmrs.getString("name"));
			currentObject.setLand(mmrs.getString("land"));
			currentObject.setIsGelöscht(mmrs.getBoolean("isGelöscht"));
			mmrs.getBoolean("isGelöscht");
			currentObject.setKundenID(mmrs.getObjectId("kundenID"));
			// Child collections come through the static createObjects with this table's connection
			// and getDatabase(), since there is no own MsResultSet to call it on.
			currentObject.setOffenePosten(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM offenerPosten WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'",
			"offenerPosten"));
			currentObject.setAContoZahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM AContoZahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'",
			"AContoZahlung"));
			currentObject.setRückzahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM Rückzahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'",
			"Rückzahlung"));
			currentObject.setSonstigeZahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM SonstigeZahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'",
			"SonstigeZahlung"));
			currentObject.setGutschriften(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM Gutschrift WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'",
			"Gutschrift"));
			currentObject.setAnzahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM Anzahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'",
			"Anzahlung"));
			currentObject.setMahnforderungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM Mahnforderung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'",
			"Mahnforderung"));
			// Only this variant loads Mahnpositionen; loadObject(MsObject) and initFields have no
			// entry for it.
			currentObject.setMahnpositionen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM Mahnposition WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'",
			"Mahnposition"));
			currentObject.setBestandZahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM BestandZahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'",
			"BestandZahlung"));
			currentObject.setBestandRückzahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM BestandRückzahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'",
			"BestandRückzahlung"));
			currentObject.setBestandAcontoZahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM BestandAcontoZahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'",
			"BestandAcontoZahlung"));
			currentObject.setAlleAnzahlungenFuerPosition(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM AnzahlungenFuerPosition WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'",
					"AnzahlungenFuerPosition"));
			}
		catch(SQLException e)
			{ 
				// As in the other variant, the error is logged and swallowed, leaving the object
				// partly filled.
				MsSystem.println("SQLError in loadObject: " + e); 
				MsSystem.printStackTrace(e);
			}
	}//loadObject()

	public boolean queryParentIndex() {
		return true;
	}
	public void initPreparedStatements()
	{
		// The table name is written in lower case here, while the name field holds "DebitorKonto";
		// the single parameter receives getIdAsInt() in loadObject(MsObject).
		psmtLoadObject = getConnection().prepareStatement("SELECT * FROM debitorkonto WHERE id = ?");
	}


	/**
	 * These updates address the table with the schema prefix `geldverkehr`, unlike convertTo131,
	 * and id>=1 covers every row with a positive id. The parent value 'Geldverkehr:1' follows the
	 * same type-colon-id form that the child queries match. The last statement runs after the
	 * first two, so row 1 ends with that parent, isGelöscht 0, name 'unbestimmt' and an empty
	 * kundenNummer.
	 */
	public void convertTo149()
	{
		  //alle DebitorKontos gehören künftig dem Fremdsystem "Geldverkehr"
		 connection.executeUpdate("UPDATE `geldverkehr`.`debitorkonto` SET `parent`='Geldverkehr:1' WHERE `id`>=1");
		 //alle Debitoren werden als nicht gelöscht markiert
		 connection.executeUpdate("UPDATE `geldverkehr`.`debitorkonto` SET `isGelöscht`=0 WHERE `id`>=1");
		 //Konto 1 erhält einen Namen und eine leere Kundennummer
		 connection.executeUpdate("UPDATE `geldverkehr`.`debitorkonto` SET `name`='unbestimmt', `kundenNummer`='' WHERE `id`=1");
	}

}
