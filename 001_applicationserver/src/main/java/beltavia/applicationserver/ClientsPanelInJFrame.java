/*
 * ClientsPanel variant used inside an ApplicationServerAWT window. A right click opens a popup
 * with one info item, which sends either a component or a client info request through that window,
 * depending on which table was clicked. mouseClicked is replaced without calling super, so
 * deselection now runs only from the inherited mouseReleased.
 */
package beltavia.applicationserver;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import beltavia.system.MsFrame;

public class ClientsPanelInJFrame extends ClientsPanel {
	/**
	 * Set only by the ApplicationServerAWT constructor; the other constructors leave it null.
	 */
	protected ApplicationServerAWT	jFrame;
	
	protected JMenuItem	menuItemInfoAllgemein;	

public ClientsPanelInJFrame() {
	super();
}
public ClientsPanelInJFrame(ApplicationServerAWT frame) {
	// Uses the no-argument constructor, so no parent, size or tables are set up here.
	this();
	jFrame = frame;
}
public ClientsPanelInJFrame(MsFrame frame) {
	super(frame);
}
public
void actionPerformed(ActionEvent e) {
	JComponent	source = (JComponent)(e.getSource());
	
	if (source == menuItemInfoAllgemein) {
		// source is the menu item at this point, so the popup's invoker tells which component
		// was right-clicked.
		if (((JPopupMenu)(source.getParent())).getInvoker() == komponenten.getJComponent()) {
			jFrame.querySendKomponenteInfoAllgemein();
		} else {
			jFrame.querySendClientInfoAllgemein();
		}
		
		return;
	} 
	
	// alternativ ...
	super.actionPerformed(e);
}
public
void createPopUpMenu(JPopupMenu popupMenu) {
	// A new item is created for each popup, so the field always holds the latest one, which
	// actionPerformed compares against.
	menuItemInfoAllgemein	= new JMenuItem("Info allgemein");
	menuItemInfoAllgemein.addActionListener(this);
	popupMenu.add(menuItemInfoAllgemein);
}
/**
 * @param	clicked java.awt.event.MouseEvent
 */
public
 void mouseClicked(MouseEvent clicked) {
	// The whole modifier value is compared with the right-button mask, so only an exact match
	// opens the popup.
	if (clicked.getModifiers() == clicked.BUTTON3_MASK) {
		// RechtsClick
		mouseClickedRightButton(clicked);
	}
}
/**
 * @param	clicked java.awt.event.MouseEvent
 */
public
 void mouseClickedRightButton(MouseEvent clicked) {
	 JPopupMenu	popupMenu = new JPopupMenu();
	createPopUpMenu(popupMenu);
	
	komponenten.getJComponent().getBounds();
	int	x = (int)(komponenten.getJComponent().getBounds().getX());
	int	y = (int)(getBounds().getY());
	
	// The popup appears at the click position relative to the clicked component, which becomes the
	// invoker that actionPerformed reads.
	popupMenu.show((JComponent)(clicked.getSource()), clicked.getX(), clicked.getY());	
}
void newMethod() {
}
}
