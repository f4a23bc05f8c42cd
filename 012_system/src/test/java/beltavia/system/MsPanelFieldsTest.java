/*
 * Builds a panel with a two-column table, an integer field and a decimal field. It fills the table
 * from a ParameterHashtable and reads all three back as a typed ParameterHashtable for storing.
 * fillWith loads the rows and then the selection, and getInput declares type and name pairs before
 * putting the values.
 */
package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A panel's fields filled from a ParameterHashtable and read back in the typed form the store
 * expects.
 */
public class MsPanelFieldsTest {

	/** A panel as the dialogs build them: a table of clients, a count and a width. */
	static class ClientsPanel extends MsPanel {
		private static final long serialVersionUID = 1L;
		MsTable clients;
		IntTextField anzahl;
		MsFixedDecimalField breite;

		ClientsPanel() {
			setInitialSize(400, 260);
			setColumnPixelWidth(new int[] { 100, 280 });
			MsTableColumns columns = new MsTableColumns();
			columns.addColumn("Name", "name", 20, "left");
			columns.addColumn("Version", "version", 10, "right");
			clients = newTable(0, 0, 2, 6, columns);
			anzahl = newIntegerField("Anzahl");
			breite = newFixedDecimal("Breite in cm");
		}

		public void fillWith(ParameterHashtable data) {
			// The rows must be in the table before setValue picks the row of the chosen client.
			clients.contents(data.getNamedObjectIds("alleClients"));
			clients.setValue(data.getNamedObjectId("client"));
		}

		public ParameterHashtable getInput() {
			// The arguments come in type, name pairs, one pair for each of the three values put
			// below.
			ParameterHashtable input = new ParameterHashtable("NamedObjectId", "client", "Integer", "anzahl",
				"FixedDecimal", "breite");
			input.putNamedObjectId("client", clients.getValue());
			input.putInteger("anzahl", anzahl.getValue());
			input.putFixedDecimal("breite", breite.getValue());
			return input;
		}
	}

	@Test
	public void tableFilledFromParameterHashtable() {
		NamedObjectIds rows = new NamedObjectIds();
		// A name holds the column values separated by '|'. The test expects the part before it in
		// the Name column and the part after it in Version.
		rows.add(new NamedObjectId("Anna|1.0", 1, "User"));
		rows.add(new NamedObjectId("Bert|2.1", 2, "User"));
		ParameterHashtable data = new ParameterHashtable("NamedObjectIds", "alleClients", "NamedObjectId", "client");
		data.putNamedObjectIds("alleClients", rows);
		data.putNamedObjectId("client", new NamedObjectId("Bert|2.1", 2, "User"));

		ClientsPanel panel = new ClientsPanel();
		panel.fillWith(data);

		assertEquals(2, panel.clients.getModel().getRowCount());
		assertEquals("Bert", panel.clients.getModel().getValueAt(1, 0));
		assertEquals("2.1", panel.clients.getModel().getValueAt(1, 1));
		// getInput returns the id of the selected row, here the second row, User:2.
		assertEquals(new ObjectId("User", 2), panel.getInput().getNamedObjectId("client").getObjectId());
	}

	@Test
	public void typedInputReadBackForTheStore() {
		ClientsPanel panel = new ClientsPanel();
		// Blanks around the number are expected to be ignored when the integer field is read, and
		// the decimal field reads a German comma.
		panel.anzahl.setText(" 12 ");
		panel.breite.setText("1,5");

		ParameterHashtable input = panel.getInput();

		assertEquals(12, input.getInteger("anzahl").get());
		assertEquals(new MsFixedDecimal("1,5"), input.getFixedDecimal("breite"));
		// With no row selected, the client comes back as the default id, not as null.
		assertTrue(input.getNamedObjectId("client").isDefaultId());
	}
}
