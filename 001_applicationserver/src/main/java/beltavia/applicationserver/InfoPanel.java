package beltavia.applicationserver;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.JPanel;

import beltavia.system.BrowserControl;
import beltavia.system.DialogManager;
import beltavia.system.MsSystem;
import beltavia.system.TwnAllDescription;

public class InfoPanel extends JPanel {
	protected ApplicationServerAWT frame;
	protected Image image;
	protected Button buttonAdmin = new java.awt.Button();
	protected Button buttonOverview = new java.awt.Button();
	protected Button buttonExit = new java.awt.Button();
	protected Button buttonWebsite = new java.awt.Button();
	protected Label label1 = new java.awt.Label();
	protected Label status;
	protected Label user;
	protected Label licenses;
/**
 * InfoPanel constructor comment.
 */
public InfoPanel() {
	super();
}
/**
 * InfoPanel constructor comment.
 * @param layout java.awt.LayoutManager
 */
public InfoPanel(LayoutManager layout) {
	super(layout);
}
/**
 * InfoPanel constructor comment.
 */
public InfoPanel(ApplicationServerAWT _frame) {
	super();
	// The frame is stored before initialize runs, because the button handlers and paintComponent
	// later call into it.
	frame = _frame;
	initialize();
}
/**
 * buttonAdministration_actionPerformed method comment.
 * @param e java.awt.event.ActionEvent
 */
public void buttonAdministration_actionPerformed(ActionEvent e) {
	frame.initAppFrame();
}
/**
 * buttonExit_actionPerformed method comment.
 * @param e java.awt.event.ActionEvent
 */
public void buttonExit_actionPerformed(java.awt.event.ActionEvent e) {
	frame.buttonExit_actionPerformed(e);			
}
/**
 * buttonOverview_actionPerformed method comment.
 * @param e java.awt.event.ActionEvent
 */
public void buttonOverview_actionPerformed(ActionEvent e) {
	frame.buttonOverview_actionPerformed(e);	
}
/**
 * buttonWebsite_actionPerformed method comment.
 * @param e java.awt.event.ActionEvent
 */
public void buttonWebsite_actionPerformed(ActionEvent e) {
try{
	// Any exception from opening the browser is dropped, so a failed click shows nothing.
	BrowserControl.displayURL("http://www.vendor.example");
}catch(Exception e1){}
}
/**
 * createButtonAdmin method comment.
 */
public void createButtonAdmin(String label, int x, int y, int width, int height) {
	buttonAdmin.setLabel(label);
	buttonAdmin.setBounds(x, y, width, height);
	// Each call adds another listener, so calling a create method twice would run the handler
	// twice per click.
	buttonAdmin.addActionListener(
		new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonAdministration_actionPerformed(e);
			}
		}
	);
}
public void createButtonExit(String label, int x, int y, int width, int height) {
	buttonExit.setLabel(label);
	buttonExit.setBounds(x, y, width, height);
	buttonExit.addActionListener(
		new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonExit_actionPerformed(e);
			}
		}
	);
}
public void createButtonOverview(String label, int x, int y, int width, int height) {
	buttonOverview.setLabel(label);
	buttonOverview.setBounds(x, y, width, height);
	buttonOverview.addActionListener(
		new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonOverview_actionPerformed(e);
			}
		}
	);
}
public void createButtonWebsite(String label, int x, int y, int width, int height) {
	buttonWebsite.setLabel(label);
	buttonWebsite.setBounds(x, y, width, height);
	buttonWebsite.addActionListener(
		new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonWebsite_actionPerformed(e);
			}
		}
	);
}
/**
 * createFooter method comment.
 * @param y int
 */
public void createFooter(int y) {
	// The footer rows sit at y, y+25 and y+45, with the button row at y+80; with the y of 110 from
	// initialize, the buttons sit at 190, starting at x 200, 350, 500 and 650.
	int x = 225;
	status = new Label();
	status.setText("TeamworkNet wird gestartet...");
	status.setBounds(x, y, 450, 15);
	add(status);
	user = new Label();
	user.setBounds(x, y+25, 450, 15);
	add(user);
	licenses = new Label();
	// This must come after both user and licenses exist, because setUserAndLicencesText writes to
	// both labels.
	setUserAndLicencesText(0);
	licenses.setBounds(x, y+45, 400, 25);
	add(licenses);
	createButtonAdmin("Administration", 200, y+80, 140, 25);
	createButtonOverview("Übersicht", 350, y+80, 140, 25);
	createButtonWebsite("Website", 500, y+80, 140, 25);
	createButtonExit("Beenden", 650, y+80, 130, 25);
	add(buttonAdmin);
	add(buttonOverview);
	add(buttonWebsite);
	add(buttonExit);	
	validate();
	setVisible(true);
}
/**
 * createLizenzInfo method comment.
 * @param y int
 * @return int
 */
public int createLizenzInfo(int y) {
	return y;
}
/**
 * initialize method comment.
 */
public void initialize() {
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	queryLoadImage();
	label1.setText(DialogManager.getApplicationVersionString()+"-"+TwnAllDescription.getDescription().getKundenNummer());
	label1.setBounds(225, 40, 250, 25);
	// Index 0 puts this label first among the panel's children.
	add(label1, 0);
	Label label2 = new Label();
	label2.setText("(C) Copyright Beispiel Software GbR  2004-2007");
	label2.setBounds(225, 70, 450, 25);
	add(label2);
	int y = createLizenzInfo(100);
	createFooter(y+10);
}

void newMethod() {
}
/**
 * @param g java.awt.Graphics
 */
protected void paintComponent(Graphics g) {
	super.paintComponent(g);
	// Loads the image only if an earlier attempt failed or none was made yet.
	queryLoadImage();
	g.drawImage(image, 50, 50, this);
	// Replaces only the startup text, so status text set later by the frame is kept.
	if( "TeamworkNet wird gestartet...".equals(status.getText()) )
		status.setText("Image drawn");
	// Called on every repaint, not only the first.
	frame.setQueryImageDrawn();
	System.out.println("paint(java.awt.Graphics g) after drawImage");
}
/**
 * Loads the logo image once.
 */
public void queryLoadImage() {
	try{
		// Once an image is set, later calls return at once and never reload it.
		if( image != null )
			return;
		if( MsSystem.queryVisualAge() )
			image = getToolkit().getImage(new URL("file:///C:/work/logoBIG.gif" ));
		else
			image = getToolkit().getImage(new URL(MsSystem.getGlobalImagePath()+"div/logoBIG.gif" ));
	}catch(Exception e){
		// On failure image stays null, so the next paint tries again.
		MsSystem.printStackTrace(e);
	}
}
/**
 * @param loggedUsers int
 */
public void setUserAndLicencesText(int loggedUsers) {
	user.setText("Angemeldete Benutzer: "+loggedUsers);
	// Free licences are the workstation count minus logged-in users; for example, 10 workstations
	// and 3 users show "Freie Lizenzen: 7".
	licenses.setText("Freie Lizenzen: "+(TwnAllDescription.getDescription().getArbeitsplätze()-loggedUsers));
}
}
