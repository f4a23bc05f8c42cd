package beltavia.applicationserver;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.event.DocumentEvent;

import beltavia.system.MsAbstractTextField;
import beltavia.system.MsButton;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class DatensicherungsPanel extends MsPanel {

	protected MsTextField path;
	protected MsButton dirChooser;

/**
 * DatensicherungsPanel constructor comment.
 */
public DatensicherungsPanel() {
	super();
}

/**
 * DatensicherungsPanel constructor comment.
 * @param _parent beltavia.system.MsFrame
 */
public DatensicherungsPanel(MsFrame _parent) {
	this();
	parent = _parent;

	setInitialSize(440, 80);
	initComponents();
}

/**
 * actionPerformed method comment.
 * @param event java.lang.Object
 */
public void actionPerformed(Object event) {
	// The chooser button only fills the path field and returns early, so it does not pass through
	// the superclass or change button state. The event source is the button's Swing component.
	if (event == dirChooser.getJComponent()) {
		((MsAbstractTextField)path).setValue(getDirChooserPath());
		return;
	};
	super.actionPerformed(event);
	// Any other action enables the buttons whenever the field is non-empty, without checking that
	// a directory exists.
	getDatensicherungsFrame().setEnabledButtons(!((MsAbstractTextField)path).getText().equals(""));
}

/**
 * fillWith method comment.
 * @param _theData beltavia.system.ParameterHashtable
 */
public void fillWith(ParameterHashtable _theData){
}

/**
 * getDatensicherungsFrame method comment.
 * @return beltavia.applicationserver.DatensicherungsFrame
 */
public DatensicherungsFrame getDatensicherungsFrame(){
	return (DatensicherungsFrame)getFrame();
}

/**
 * getDirChooserPath method comment.
 * @return java.lang.String
 */
public String getDirChooserPath(){
	  JFileChooser jfc = new JFileChooser();
	  jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	  // Blocks until the modal dialog is closed.
	  int answer = jfc.showOpenDialog(this);
	  if (answer == JFileChooser.APPROVE_OPTION) {
	      if (jfc.getSelectedFile() != null) {
	      	String allPath = jfc.getSelectedFile().getPath();
	      	// return the full path of the selected directory, including its name
	      	return allPath;
	      }
	  };
	  // Cancel, error or no selection gives "", which keeps the buttons disabled.
	  return "";
}

/**
 * getFillDataDescription method comment.
 * @return java.lang.String[]
 */
public String[] getFillDataDescription(){
	return new String[]{
		"NamedObjectId", "komponente", 
		"NamedObjectIds", "alleKomponenten", 
		"NamedObjectId", "client", 
		"NamedObjectIds", "alleClients"
	};
}

/**
 * initColumns method comment.
 * @return beltavia.system.MsTableColumns
 */
public MsTableColumns initColumns(){
	MsTableColumns cols = new MsTableColumns();
	cols.addColumn("Name", "name", 21, "left");
	cols.addColumn("Version", "version", 8, "right");
	cols.addColumn("Verbindung", "connection", 60, "left");

	return cols;
}

/**
 * initComponents method comment.
 */
public void initComponents() {

	setLayout(null);
	newBorder("");
	skipLine();

	// Pixel widths per column: label, path field, chooser button and so on.
	setColumnPixelWidth(new int[]{50, 310, 20, 100, 100, 100});
	path = newText("Pfad");
	// Places the chooser button on the same line, right of the path field.
	appendNextField();
	dirChooser = newButton("...", "DirChooser");

	restorePosition();
	fill();
}

/**
 * main method comment.
 * @param args java.lang.String[]
 */
public static void main(String[] args) {

	MsFrame frame	= new MsFrame();
	DatensicherungsPanel p	= new DatensicherungsPanel(frame);
	System.out.println("Dummy: " + p.toString());
	frame.addPanel(p);
	frame.start();
}

public void modifyUpdate(DocumentEvent e) {
	// This variant requires an existing directory, unlike the one below, which only needs
	// non-empty text.
	getDatensicherungsFrame().setEnabledButtons(queryPathOk());	
}
public void modifyUpdate(MsComponent source, DocumentEvent e) {

	getDatensicherungsFrame().setEnabledButtons(!((MsAbstractTextField)path).getText().equals(""));
}
public boolean queryPathOk(){
	// A relative path is resolved against the process working directory.
	return (new File(((MsAbstractTextField)path).getText()).isDirectory());
}
}
