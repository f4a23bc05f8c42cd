/*
 * Holds the links between Erlös Bereiche and groups and keeps them in step with a chosen set of
 * groups. detect finds the first link for a Bereich/group pair, and queryCreate reuses that link
 * or creates and adds a new one. updateZuordnung compares the wanted groups with those already
 * linked, adds links for new groups, then uses detect to find and delete links for dropped groups.
 * getNewGruppen and getOldGruppen compute the two set differences for that comparison.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaErluf6sGruppeBereicheGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class BuhaErluf6sGruppeBereiche extends  BuhaErluf6sGruppeBereicheGenerated {
    
	public BuhaErluf6sGruppeBereiche() {
		super();
	}
	public BuhaErluf6sGruppeBereiche(Integer i) {
		super(i);
	}
	public BuhaErluf6sGruppeBereiche(MsObject object) {
		super(object);
	}
	public void append2LevelsAsXmlTo(
		XmlElement p_container) {
		for (int i = 0; i < size(); i++) {
			get(i).append2LevelsAsXmlTo(p_container);
		}
	}
	/**
	 * Returns an MsFound with the first matching link, or an empty MsFound if no link has both the
	 * Bereich and the group.
	 */
	public MsFound detect(
		BuhaErluf6sBereich bereich,
		BuhaErluf6sGruppe gruppe) {
		MsFound fnd = new MsFound();
		for (int i = 0; i < size(); i++) {
			if (get(i).getErlösBereich().equals(bereich)
				&& get(i).getErlösGruppe().equals(gruppe)) {
				fnd.result(get(i));
				return fnd;
			}
		}
		return fnd;
	}
	/**
	 * Returns the linked groups, not the link objects; getZugeordneteErlösGruppen returns the
	 * links themselves.
	 */
	public MsCollection getAllFor(BuhaErluf6sBereich bereich) {
		MsCollection cl = new MsCollection();
		for (int i=0;i<this.size();i++) {
			if (get(i).getErlösBereich().equals(bereich)) {
				cl.add(get(i).getErlösGruppe());
			}
			
	    }
		return cl;
	}
	/**
	 * Result is the members of belieben that are not in etwas; each member of belieben is cast to
	 * BuhaErluf6sGruppe for the check.
	 */
	public BuhaErluf6sGruppen  getNewGruppen(MsCollection belieben, MsCollection etwas) {
		BuhaErluf6sGruppen grenew = new BuhaErluf6sGruppen ();
		for (int i=0;i<belieben.size();i++) {
			if (!etwas.contains(	(BuhaErluf6sGruppe) belieben.get(i)))
			grenew.add(belieben.get(i)); 
		}
		return grenew;
	}
	/**
	 * Mirror of getNewGruppen: the members of etwas that are not in belieben.
	 */
	public BuhaErluf6sGruppen getOldGruppen(MsCollection belieben, MsCollection etwas) {
		BuhaErluf6sGruppen gre = new BuhaErluf6sGruppen();
		for (int i=0;i<etwas.size();i++) {
			if (!belieben.contains(	(BuhaErluf6sGruppe) etwas.get(i)))
			gre.add(etwas.get(i));
			
		}
		return gre;
	}
	public BuhaErluf6sGruppeBereiche getZugeordneteErlösGruppen(BuhaErluf6sBereich erlöseNeu){
		
		BuhaErluf6sGruppeBereiche erlös =  new BuhaErluf6sGruppeBereiche();
		
		for (int i=0;i<this.size();i++) {
			
			if (get(i).getErlösBereich().equals(erlöseNeu))
			erlös.add(get(i));
		}
		
		    return erlös;
	}
	
	public String infoString() {
		return super.infoString();
	}
	public static void main(String[] args) {
		MsObject sys = new BuhaErluf6sGruppeBereiche();
		System.out.println("Dummy: " + sys.toString());
	}
	void newMethod() {
	}
	/**
	 * Repeated calls for the same pair return the same link instead of adding another.
	 */
	public BuhaErluf6sGruppeBereich queryCreate(
		BuhaErluf6sBereich bereich,
		BuhaErluf6sGruppe gruppe) {
		MsFound fnd = detect(bereich, gruppe);
		if (fnd.queryFound())
			return (BuhaErluf6sGruppeBereich) fnd.result();
		else {
			BuhaErluf6sGruppeBereich neu =
				new BuhaErluf6sGruppeBereich(parent(), bereich, gruppe);
			add(neu);
			return neu;
		}
	}
	
	/**
	 * Example: linked groups {A,B}, wanted {B,C}: the new groups are {C} and a link for C is
	 * added; getAllFor then gives {A,B,C}, so the old groups are {A} and the link for A is removed
	 * from the database.
	 */
	public void updateZuordnung( BuhaErluf6sBereich erlöseNeu, MsCollection erNeu) {
	
		// neu hinzugekommene Gruppen zuordnen
		BuhaErluf6sGruppen gre = getNewGruppen(erNeu, getAllFor(erlöseNeu));
		
		for(int i=0;i<gre.size();i++) 
		{
			add(new BuhaErluf6sGruppeBereich(parent(), erlöseNeu, gre.get(i)));
		}
		// nicht mehr enthaltene Gruppen entfernen
		BuhaErluf6sGruppen gr =  getOldGruppen(erNeu, getAllFor(erlöseNeu));
		
		for(int i=0;i<gr.size();i++) 
		{
			MsFound fnd = detect(erlöseNeu, gr.get(i));
			if(fnd.notNil())
			    removeFromDatabase(fnd.result());
		}
	
	}
	
	
}
