package beltavia.applicationserver;

import java.awt.Label;

import beltavia.system.InfoTeamworkNetAWT;
import beltavia.system.TwnAllDescription;

public class InfoTeamworkNetAWTServer extends InfoTeamworkNetAWT {
/**
 * InfoTeamworkNetAWTServer constructor comment.
 */
public InfoTeamworkNetAWTServer() {
	super();
	// initialize is called explicitly after super() so that this override of createLizenzInfo is
	// used.
	initialize();
}
/**
 * createLizenzInfo method comment.
 * @param y int
 * @return int
 */
public int createLizenzInfo(int y) {
	// Adds licence and customer rows to panel1 and returns y advanced by 50 for the following
	// content.
	Label label1 = new Label();
	label1.setText("Lizenz: "+TwnAllDescription.getDescription().getLizenzNummer());
	label1.setBounds(25, y, 400, 25);
	panel1.add(label1);
	Label label2 = new Label();
	label2.setText("für: "+TwnAllDescription.getDescription().getKundenName());
	label2.setBounds(25, y+20, 400, 25);
	panel1.add(label2);
	return y+50;
	}
/**
 * initSize method comment.
 */
public void initSize() {
	setSize(new java.awt.Dimension(550, 275));
	}
/**
 * main method comment.
 * @param args java.lang.String[]
 */
public static void main(String args[]) {
	new InfoTeamworkNetAWTServer();
}
}
