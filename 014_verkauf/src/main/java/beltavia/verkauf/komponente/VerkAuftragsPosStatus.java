/*
 * Represents one order-position status whose meaning comes only from its numeric id. Ids 1 to 6
 * map to vorbereitet, bestätigt, in Planung, in Arbeit, abgeschlossen and ausgeliefert. The status
 * also feeds and reads back the `AuftragsstatusBearbeitenFrame` dialog: `getTheDataFor` builds two
 * opposite boolean flags from the current state, and `storeTheDataForAuftragsstatusBearbeiten`
 * turns the returned flags into a status text taken from the sales component's status list.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.verkauf.komponente.generated.VerkAuftragsPosStatusGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class VerkAuftragsPosStatus extends VerkAuftragsPosStatusGenerated {
    protected int VORBEREITET,BESTAETIGT,IN_PLANUNG,IN_ARBEIT,ABGESCHLOSSEN,AUSGELIEFERT;
    public static final int BELIEBIG=7;

public VerkAuftragsPosStatus() {
	super();
}
/**
 * @param id java.lang.Integer new id
 */
public VerkAuftragsPosStatus(java.lang.Integer id) {
	super(id);
}
/**
 * @param parent the object to which the new object belongs as child.
 */
public VerkAuftragsPosStatus(MsObject parent) {
	this();
	setParent(parent);
    MsSystem.getDatabase().addObject(this);
}
/**
 * Checks in order: id 2 gives "bestätigt". Otherwise `isBestätigtOderAbgeschlossen` can only be
 * true for id 5, which gives "abgeschl.". Any other id falls through to `asString`.
 */
public String asShortString() {		
    if (isBestätigt()) return "bestätigt";
    if (isBestätigtOderAbgeschlossen()) return "abgeschl.";
    return asString();
}
public String asString() {		
    if (isBestätigt()) return "vom Kunden bestätigt";
    if (isVorbereitet()) return "vorbereitet";
    return infoString();
}
public MsObject getSqlParent() {
return parent();
}
/**
 * Dispatches on the frame name and hands unknown names to the superclass.
 */
public ParameterHashtable getTheDataFor(String what) {
    MsSystem.println("VerkAuftragsPosStatus getTheDataFor: "+what);
    if (what.equals("AuftragsstatusBearbeitenFrame")) return getTheDataForAuftragsstatusBearbeiten();
    return super.getTheDataFor(what);
}

// -------------------------------- Frame AuftragsstatusBearbeitenFrame ------------------------------------------
public ParameterHashtable getTheDataForAuftragsstatusBearbeiten() {
    // The two flags are always opposites. For id 2, `queryAuftragsstatus` is true and
    // `queryAuftragsstatus1` is false; for any other id it is the reverse.
    ParameterHashtable ret=new ParameterHashtable(new String[]{"Boolean","queryAuftragsstatus","Boolean","queryAuftragsstatus1"});
    ret.putBoolean("queryAuftragsstatus",isBestätigt());
    ret.putBoolean("queryAuftragsstatus1",!isBestätigt());
    return ret;
}
public String infoString() {
    return super.infoString();
}
public boolean isAbgeschlossen() {
    if (getIdAsInt()==5) return true;
    return false;
}
public boolean isAusgeliefert() {
    if (getIdAsInt()==6) return true;
    return false;
}
public boolean isBestätigt() {
    if (getIdAsInt()==2) return true;
    return false;
}
public boolean isBestätigtOderAbgeschlossen() {
   if(isAbgeschlossen() || isBestätigt()) return true;
   return false;
}
public boolean isBestätigtOLD() {
	if (getString().equals("bestätigt")) return true;
	return false;
}
public boolean isInArbeit() {
    if (getIdAsInt()==4) return true;
    return false;
}
public boolean isInPlanung() {
    if (getIdAsInt()==3) return true;
    return false;
}
public boolean isVorbereitet() {
    if (getIdAsInt()==1) return true;
    return false;
}
public static void main(String argv[]) {
    MsObject dummy=new VerkAuftragsPosStatus();
	System.out.println("Dummy: "+dummy.toString());
}

void newMethod() {
	
}

/**
 * If both flags are set, the second assignment wins and the status text becomes the prepared one.
 */
public void storeTheDataForAuftragsstatusBearbeiten(ParameterHashtable hash) {
  // The text is the `toString()` of the matching status entry. If neither flag is set, the stored
  // string stays unchanged.
  if ((hash.getBoolean("queryAuftragsstatus").get()))
      setString(((VerkaufGenerated)Verkauf.getVerkauf()).getAuftragsPosStati().getBestätigt().toString());
if ((hash.getBoolean("queryAuftragsstatus1").get()))
      setString(((VerkaufGenerated)Verkauf.getVerkauf()).getAuftragsPosStati().getVorbereitet().toString());
}
}
