package beltavia.applicationserver;

import java.awt.MenuShortcut;

import beltavia.system.MsSystem;

public class MenuItemDownKomponente extends MenuItemKomponente
{



/**
 * MenuItemDownKomponente Konstruktor für die Klasse
 *
 */
public MenuItemDownKomponente(){
	super();
	
}

/**
 * MenuItemDownKomponente Konstruktor für die Klasse
 * @param s
 */
public MenuItemDownKomponente(
//------------------------------------------------------------
	String s)
{
	super(s);
}

/**
 * MenuItemDownKomponente Konstruktor für die Klasse
 * @param s
 * @param shortcut
 */
public MenuItemDownKomponente(
String s,MenuShortcut shortcut)
{
	super(s,shortcut);
}

/**
 * MenuItemDownKomponente Konstruktor für die Klasse
 * @param s
 * @param appFrame
 * @param komponente
 */
public MenuItemDownKomponente(
//---------------------------------------------------------------------
	String s,AppFrameAWT appFrame, MsProjectKomponente komponente)
{
	super(s,appFrame,komponente);
	
}


/**
 * action
 *
 */
public void action(){
	try
	{
		appFrame.getAppServer().sendShutDownTo(komponente);	
	}
	catch(Exception e){MsSystem.printStackTrace(e,"MenuItemKomponente action");}
}


}
