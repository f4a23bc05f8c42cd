package beltavia.applicationserver;

import java.awt.MenuShortcut;

import beltavia.system.MsSystem;

public class MenuItemStartKomponente extends MenuItemKomponente
{



/**
 * MenuItemStartKomponente Konstruktor für die Klasse
 *
 */
public MenuItemStartKomponente(){
	super();
}

/**
 * MenuItemStartKomponente Konstruktor für die Klasse
 * @param s
 */
public MenuItemStartKomponente(
//------------------------------------------------------------
	String s)
{
	super(s);
}

/**
 * MenuItemStartKomponente Konstruktor für die Klasse
 * @param s
 * @param shortcut
 */
public MenuItemStartKomponente(
String s,MenuShortcut shortcut)
{
	super(s,shortcut);
}

/**
 * MenuItemStartKomponente Konstruktor für die Klasse
 * @param s
 * @param appFrame
 * @param komponente
 */
public MenuItemStartKomponente(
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
		appFrame.getAppServer().out(komponente.getName() + " wird gestartet!");
		// an intern component runs inside the server, as the server's own start starts it
		if (komponente.queryIntern())
			komponente.startIntern();
		else
			ApplicationServer.executeCommand(komponente.getExecuteCommand());
		
	}
	catch(Exception e){MsSystem.printStackTrace(e,"MenuItemKomponente action");}
}


}
