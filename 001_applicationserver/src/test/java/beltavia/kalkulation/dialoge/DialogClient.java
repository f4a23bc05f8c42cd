package beltavia.kalkulation.dialoge;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import beltavia.applicationserver.ServerFixture;
import beltavia.applicationserver.TestClient;
import beltavia.system.DialogManager;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ObjectId;

/**
 * The costing dialogs (006_dialoge) as a user starts them: the application server runs as a
 * process of its own with every component, and a dialog is started as its main does it
 * (`new DialogManager("localhost", "123", frame, object).start()`, setting standardPort = the
 * server's port). Without a licence file the DialogManager refuses the dialog; the tests then open
 * it through openDialogChecked, the code that runs after the licence check.
 */
class DialogClient {
	static int port;
	private static Process server;
	private static Path dir;

	/**
	 * the server with all components, started once for the tests of this JVM on empty databases, as the README starts it
	 * (the modules' tests before leave theirs, e.g. Kalkulation's a digital press without speeds)
	 */
	static synchronized int server() throws Exception {
		if (port != 0)
			return port;
		try (java.sql.Connection c = java.sql.DriverManager.getConnection(ServerFixture.jdbc(""), "root", "")) {
			for (String datenbank : new String[] { "applicationserver", "buchhaltung", "einkauf", "geldverkehr", "kalkulation", "lager",
					"nachkalkulation", "printengine", "produktion", "provision", "teamwork", "verkauf" })
				c.createStatement().executeUpdate("DROP DATABASE IF EXISTS " + datenbank);
		}
		dir = Files.createTempDirectory("dialoge");
		ServerFixture.projectDir(dir, ServerFixture.components());
		Runtime.getRuntime().addShutdownHook(new Thread(() -> server.destroy()));
		starte();
		return port;
	}

	/** the server stopped and started again in its folder: its components load what their databases hold */
	static synchronized void neustart() throws Exception {
		server();
		server.destroy();
		server.waitFor();
		starte();
	}

	private static void starte() throws Exception {
		int p = ServerFixture.freePort();
		server = ServerFixture.startProcess(dir, p);
		ServerFixture.clientWhenComplete(p).close();
		port = p;
	}

	/** a client of the server for requests as another component sends them */
	static TestClient testClient() throws Exception {
		return new TestClient(server()).open();
	}

	/** The DialogManager of a main; it keeps the dialogs the server asked it to open ("class|object"). */
	static class Manager extends DialogManager {

		/** opens the dialog as openDialog does once queryDialogOk let it through */
		void openBehindLicenceCheck(String className, ObjectId objectId, boolean visible) {
			openDialogChecked(className, objectId, null, visible);
		}
		final List<String> verlangt = new ArrayList<>();

		Manager(String frame, String object) {
			super("localhost", "123", frame, object);
		}

		@Override
		public void openDialog(String className, ObjectId objectId, String folderName, boolean visible) {
			synchronized (verlangt) {
				verlangt.add(className + "|" + objectId);
			}
			super.openDialog(className, objectId, folderName, visible);
		}

		private volatile beltavia.system.xmlmessages.XmlMessage druckauftrag;

		/** the answer to the output dialog's print job, as the dialog hands it over (it is only kept here, not shown) */
		@Override
		public void executePrintJob(beltavia.system.xmlmessages.XmlMessage message) {
			druckauftrag = message;
		}

		/** the answer executePrintJob got (waits up to 60 s) */
		beltavia.system.xmlmessages.XmlMessage druckauftrag() throws InterruptedException {
			for (int i = 0; i < 600 && druckauftrag == null; i++)
				Thread.sleep(100);
			if (druckauftrag == null)
				throw new AssertionError("the print job's answer did not reach DialogManager.executePrintJob");
			return druckauftrag;
		}

		/** the file of the first finished job the print engine reported to the Druckmanager (waits up to 60 s) */
		String dokument() throws InterruptedException {
			for (int i = 0; i < 600; i++) {
				for (int j = 0; j < druckJobDescriptions.size(); j++)
					if (druckJobDescriptions.get(j).isFinished())
						return druckJobDescriptions.get(j).getFileName();
				Thread.sleep(100);
			}
			throw new AssertionError("the print engine reported no document");
		}

		/** the dialog frame the server asked to open (waits up to 20 s), opened behind the licence check */
		MsFrame folgeDialog(String frame) throws Exception {
			String prefix = "beltavia.kalkulation.dialoge." + frame + "|";
			for (int i = 0; i < 200; i++) {
				synchronized (verlangt) {
					for (String v : verlangt)
						if (v.startsWith(prefix)) {
							verlangt.remove(v);
							return open(this, frame, v.substring(prefix.length()));
						}
				}
				Thread.sleep(100);
			}
			throw new AssertionError("the server did not ask to open " + frame + ": " + verlangt);
		}
	}

	/** the DialogManager as the frame's main starts it, once the server's login answer is in */
	static Manager start(String frame, String object) throws Exception {
		System.setProperty("standardPort", "" + server());
		Manager manager = new Manager("beltavia.kalkulation.dialoge." + frame, object);
		int before = lizenzHinweise().size();
		manager.start();
		for (int i = 0; i < 300 && lizenzHinweise().size() == before; i++)
			Thread.sleep(100);
		return manager;
	}

	/** the frame opened for object after the licence check, filled with what the component answered */
	static MsFrame open(Manager manager, String frame, String object) throws Exception {
		manager.openBehindLicenceCheck("beltavia.kalkulation.dialoge." + frame, new ObjectId(object), true);
		SwingUtilities.invokeAndWait(() -> {});
		return manager.getDialoge().last().getFrame();
	}

	/** start and open: the frame of the main on its object */
	static MsFrame dialog(String frame, String object) throws Exception {
		return open(start(frame, object), frame, object);
	}

	/** the visible windows telling that a dialog is not licensed (DialogManager.queryDialogOk) */
	static List<Window> lizenzHinweise() {
		List<Window> found = new ArrayList<>();
		for (Window w : Window.getWindows())
			if (w.isVisible() && texts(w).contains("Dialog in ihrem Systemumfang nicht verfügbar!"))
				found.add(w);
		return found;
	}

	/** the field name of a panel of the frame */
	static MsComponent feld(MsFrame frame, String name) throws Exception {
		for (int i = 0; i < frame.getPanels().size(); i++) {
			MsPanel panel = (MsPanel) frame.getPanels().get(i);
			for (Class<?> c = panel.getClass(); c != MsPanel.class; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields())
					if (f.getName().equals(name) && MsComponent.class.isAssignableFrom(f.getType())) {
						f.setAccessible(true);
						if (f.get(panel) != null)
							return (MsComponent) f.get(panel);
					}
		}
		throw new AssertionError("no field " + name + " in " + frame.getDialogName());
	}

	/** the text a field shows */
	static String text(MsFrame frame, String name) throws Exception {
		return ((JTextComponent) feld(frame, name).getJComponent()).getText();
	}

	/** types text into a field (in the Swing thread, as a user would) */
	static void tippe(MsFrame frame, String name, String text) throws Exception {
		JTextComponent field = (JTextComponent) feld(frame, name).getJComponent();
		SwingUtilities.invokeAndWait(() -> field.setText(text));
	}

	/** leaves a field: its listeners hear that it lost the focus (in the Swing thread, as when the user tabs on) */
	static void verlasse(MsFrame frame, String name) throws Exception {
		java.awt.Component field = feld(frame, name).getJComponent();
		java.awt.event.FocusEvent e = new java.awt.event.FocusEvent(field, java.awt.event.FocusEvent.FOCUS_LOST);
		SwingUtilities.invokeAndWait(() -> {
			for (java.awt.event.FocusListener l : field.getFocusListeners())
				l.focusLost(e);
		});
	}

	/** chooses the entry index of a drop-down list or combo box (in the Swing thread) */
	static void waehle(MsFrame frame, String name, int index) throws Exception {
		javax.swing.JComboBox<?> box = (javax.swing.JComboBox<?>) feld(frame, name).getJComponent();
		SwingUtilities.invokeAndWait(() -> box.setSelectedIndex(index));
	}

	/**
	 * clicks the first button labelled label in the Swing thread and waits until its work is done;
	 * the licence message of a dialog the click opens (modal) is confirmed meanwhile
	 */
	static void klicke(MsFrame frame, String label) throws Exception {
		AbstractButton button = button(frame.getComponent(), label);
		if (button == null)
			throw new AssertionError("no button " + label + " in " + frame.getDialogName());
		java.util.concurrent.atomic.AtomicBoolean fertig = new java.util.concurrent.atomic.AtomicBoolean();
		SwingUtilities.invokeLater(() -> {
			button.doClick();
			fertig.set(true);
		});
		while (!fertig.get()) {
			for (Window w : lizenzHinweise())
				if (w instanceof javax.swing.JDialog && ((javax.swing.JDialog) w).isModal())
					SwingUtilities.invokeLater(w::dispose);
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> {});
	}

	/**
	 * clicks the first button labelled label in the Swing thread, answers the question it asks ("Frage") with antwort
	 * (JOptionPane.YES_OPTION or NO_OPTION) and waits until its work is done; the question, null if it asked none
	 */
	static String klickeUndAntworte(MsFrame frame, String label, int antwort) throws Exception {
		return antworte(button(frame.getComponent(), label)::doClick, antwort);
	}

	/** runs aktion in the Swing thread, answers the question it asks ("Frage") with antwort and waits until its work is done; the question, null if it asked none */
	static String antworte(Runnable aktion, int antwort) throws Exception {
		java.util.concurrent.atomic.AtomicBoolean fertig = new java.util.concurrent.atomic.AtomicBoolean();
		SwingUtilities.invokeLater(() -> {
			aktion.run();
			fertig.set(true);
		});
		String frage = null;
		while (!fertig.get()) {
			for (Window w : Window.getWindows())
				if (frage == null && w.isShowing() && w instanceof javax.swing.JDialog && "Frage".equals(((javax.swing.JDialog) w).getTitle())) {
					javax.swing.JOptionPane p = (javax.swing.JOptionPane) ((javax.swing.JDialog) w).getContentPane().getComponent(0);
					frage = String.valueOf(p.getMessage());
					SwingUtilities.invokeLater(() -> p.setValue(antwort));
				}
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> {});
		return frage;
	}

	/** may the button labelled label be clicked? */
	static boolean aktiv(MsFrame frame, String label) throws Exception {
		SwingUtilities.invokeAndWait(() -> {});
		AbstractButton button = button(frame.getComponent(), label);
		return button != null && button.isEnabled();
	}

	private static AbstractButton button(Component c, String label) {
		if (c instanceof AbstractButton && label.equals(((AbstractButton) c).getText()))
			return (AbstractButton) c;
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents()) {
				AbstractButton b = button(k, label);
				if (b != null)
					return b;
			}
		return null;
	}

	/** the rows of the first table (or else list) of the frame, cells separated by '|' */
	static List<String> zeilen(MsFrame frame) {
		List<String> rows = new ArrayList<>();
		javax.swing.JList<?> list = list(frame.getComponent());
		for (int r = 0; list != null && r < list.getModel().getSize(); r++)
			rows.add(String.valueOf(list.getModel().getElementAt(r)));
		JTable table = table(frame.getComponent());
		for (int r = 0; table != null && r < table.getRowCount(); r++) {
			StringBuilder row = new StringBuilder();
			for (int k = 0; k < table.getColumnCount(); k++)
				row.append(k > 0 ? "|" : "").append(table.getValueAt(r, k));
			rows.add(row.toString());
		}
		return rows;
	}

	private static javax.swing.JList<?> list(Component c) {
		if (c instanceof javax.swing.JList)
			return (javax.swing.JList<?>) c;
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents()) {
				javax.swing.JList<?> l = list(k);
				if (l != null)
					return l;
			}
		return null;
	}

	private static JTable table(Component c) {
		if (c instanceof JTable)
			return (JTable) c;
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents()) {
				JTable t = table(k);
				if (t != null)
					return t;
			}
		return null;
	}

	/** every text of labels, fields and buttons below c */
	static String texts(Component c) {
		StringBuilder s = new StringBuilder();
		if (c instanceof JTextComponent)
			s.append(((JTextComponent) c).getText()).append('\n');
		if (c instanceof javax.swing.JLabel)
			s.append(((javax.swing.JLabel) c).getText()).append('\n');
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents())
				s.append(texts(k));
		return s.toString();
	}
}
