package beltavia.applicationserver;

import java.awt.MenuItem;
import java.awt.MenuShortcut;

public class MenuItemKomponente extends MenuItem

{
	protected MsProjectKomponente komponente;
	protected AppFrameAWT appFrame;

/**
 * MenuItemKomponente Konstruktor für die Klasse
 *
 */
public MenuItemKomponente() {
	super();
}

/**
 * MenuItemKomponente Konstruktor für die Klasse
 * @param s
 */
public MenuItemKomponente(
//------------------------------------------------------------
	String s)
{
	super(s);
}

/**
 * MenuItemKomponente Konstruktor für die Klasse
 * @param s
 * @param shortcut
 */
public MenuItemKomponente(
String s,MenuShortcut shortcut)
{
	super(s,shortcut);
}

/**
 * MenuItemKomponente Konstruktor für die Klasse
 * @param s
 * @param appFrame
 * @param komponente
 */
public MenuItemKomponente(
//---------------------------------------------------------------------
	String s,AppFrameAWT appFrame, MsProjectKomponente komponente)
{
	super(s);
	this.addActionListener(appFrame);
	this.appFrame = appFrame;
	this.komponente = komponente;
	
}


/**
 * action
 *
 */
public void action(){
	
}


}
