/*
 * Checks the SQL text built by the database layer: lowercasing of statements with their literals
 * kept, the deleted-row filter added to WHERE, column assignments for strings, amounts and dates,
 * the CREATE TABLE text of a declared table, and finding a table by class or name. One test needs
 * a reachable database: it stores a note whose text holds a quote and a backslash, then reads it
 * back.
 */
package beltavia.system.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;

import org.junit.Test;

import beltavia.system.MsAmount;
import beltavia.system.MsCurrency;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.schickimicki.Notiz;

/** The SQL text of the database layer: values, identifiers, table creation. */
public class SqlTextTest {

	/** A table as the modules declare one. */
	static class SqlProbe extends SqlTable {
		SqlProbe(MsObject parent) {
			super(parent);
			name = "Geschäftsjahr";
			javaClassName = "Geschäftsjahr";
		}

		public void initFields() {
			add(new SqlInteger(this, "id", false, false, "", ""));
			add(new SqlObjectId(this, "parent", false, false, "", ""));
			add(new SqlString(this, "bezeichnung", false, false, "", ""));
			add(new SqlAmount(this, "betrag", false, false, "", ""));
			add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
			// The collection adds no column: the expected creation string below lists only the
			// other five fields.
			add(new SqlCollection(this, "perioden", "Periode"));
			// In the expected text the TEXT column bezeichnung is keyed on a 64-character prefix,
			// and the amount key uses only its Amount column.
			addKey("Primary", "id");
			addKey("", "bezeichnung");
			addKey("", "betrag");
			addKey("", "isGelöscht");
		}
	}

	@Test
	public void identifiersAreLowercasedLiteralsKept() {
		// Keywords and identifiers are lowercased, backquoted ones too, while text inside single
		// quotes keeps its case.
		assertEquals("select id from geschäftsjahr where parent = 'Firma:1' and `isgelöscht` = 0",
			SqlDatabaseConnection.sql("SELECT id FROM Geschäftsjahr WHERE parent = 'Firma:1' AND `isGelöscht` = 0"));
		// Doubled quotes and backslash-escaped quotes both stay inside the literal, so lowercasing
		// resumes only after the literal ends.
		assertEquals("update t set name = 'It''s \\'A\\''", SqlDatabaseConnection.sql("UPDATE T SET name = 'It''s \\'A\\''"));
	}

	/** The condition on deleted rows holds for the whole WHERE and stands before an ORDER BY. */
	@Test
	public void withoutGelöschteKeepsOrAndOrder() {
		// The old condition is wrapped in parentheses so its OR cannot get around the deleted
		// filter; without a WHERE the filter goes before ORDER BY.
		assertEquals("SELECT id FROM T WHERE `isGelöscht` = 0 AND (a = 1 OR b = 2)", MsResultSet.withoutGelöschte("SELECT id FROM T WHERE a = 1 OR b = 2"));
		assertEquals("SELECT id FROM T WHERE `isGelöscht` = 0 ORDER BY id", MsResultSet.withoutGelöschte("SELECT id FROM T ORDER BY id"));
	}

	@Test
	public void textIsQuotedAndEscaped() {
		// Single quotes and backslashes are each doubled inside the quoted value.
		assertEquals("`name` = 'O''Neil \\\\ X'", SqlString.toSqlString(new MsString("O'Neil \\ X"), "name"));
	}

	@Test
	public void amountFillsTwoColumns() {
		MsAmount betrag = new MsAmount(new BigDecimal("12.50"), MsCurrency.getCurrency("EUR"));
		// An amount becomes two assignments, the number with a dot in the Amount column and the
		// currency code in the Währung column.
		assertEquals("`betragAmount` = '12.50', `betragWährung` = 'EUR'", SqlAmount.toSqlString(betrag, "betrag"));
	}

	@Test
	public void emptyDateIsNull() {
		// An empty date writes NULL; a set date is written in SQL form with a midnight time.
		assertEquals("`datum` = NULL", SqlDate.toSqlString(new MsDate(""), "datum"));
		assertEquals("`datum` = '2005-01-31 00:00:00'", SqlDate.toSqlString(new MsDate("31.01.2005"), "datum"));
	}

	@Test
	public void creationStringHasColumnsAndKeys() {
		SqlDatabase database = new SqlDatabase("probe");
		database.addTable("Geschäftsjahr", new SqlProbe(database));
		assertEquals("CREATE TABLE IF NOT EXISTS `geschäftsjahr` (`id` INT NOT NULL DEFAULT 0, "
			+ "`parent` VARCHAR(64) NOT NULL DEFAULT '', `bezeichnung` TEXT NOT NULL DEFAULT '', "
			+ "`betragAmount` DECIMAL(14,2) NOT NULL DEFAULT 0, `betragWährung` VARCHAR(32) NOT NULL DEFAULT '', "
			+ "`isGelöscht` TINYINT(1) NOT NULL DEFAULT 0, PRIMARY KEY (`id`), KEY (`bezeichnung`(64)), "
			+ "KEY (`betragAmount`), KEY (`isGelöscht`)) DEFAULT CHARSET=utf8mb4",
			database.search("geschäftsjahr").getCreationString());
	}

	@Test
	public void classNamesFindTheirTable() {
		SqlDatabase database = new SqlDatabase("probe");
		SqlProbe table = new SqlProbe(database);
		database.addTable("Geschäftsjahr", table);
		// searchClassname finds the table from this form of its class name, and search ignores
		// case.
		assertSame(table, database.searchClassname("Geschue4ftsjahr"));
		assertSame(table, database.search("GESCHÄFTSJAHR"));
	}

	/** A text with a quote and a backslash goes into its row as a parameter and comes back as it was. */
	@Test
	public void textWithQuoteAndBackslashIsStoredAndReadBack() {
		SqlDatabase database = new SqlDatabase("sqltexttest");
		SqlNotiz table = new SqlNotiz(database);
		database.addTable("Notiz", table);
		// The database is dropped in finally, so it is removed even when an assertion fails.
		database.open();
		try {
			Notiz notiz = new Notiz();
			database.addObject(notiz);
			notiz.setTitel("O'Neil \\ X");
			notiz.setText("it's \\'");
			database.updateObject(notiz);
			// Clearing the buffer makes the query read the row from the database instead of
			// returning the cached object.
			table.clearBuffer();
			Notiz gelesen = (Notiz) table.queryCreateObject(notiz.getIdAsInt());
			assertEquals("O'Neil \\ X", gelesen.getTitel().get());
			assertEquals("it's \\'", gelesen.getText().get());
		} finally {
			database.executeUpdate("DROP DATABASE sqltexttest");
			database.close();
		}
	}
}
