/*
 * Group object identified by its number: its info text and its range string both come from
 * getNummer(), and parent-created instances are registered with the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorstufenGruppeGenerated;
import beltavia.system.MsObject;

public class VorstufenGruppe
    extends VorstufenGruppeGenerated
{

    public VorstufenGruppe() {
        super();
    }

    public VorstufenGruppe(Integer id) {
        super(id);
    }

    public VorstufenGruppe(MsObject parent) {
        super(parent);
        Kalkulation.getKalkulation().getDatabase().addObject(this);
    }

    public static void main(String[] args) {
        MsObject pToTest = new VorstufenGruppe();
        System.out.println("Dummy: " + pToTest.toString());

    }

    public MsObject getSqlParent() {
        return parent();
    }

    public String infoString() {
        // For example, number 3 yields "3. Gruppe".
        return getNummer() + ". Gruppe";
    }

    /**
     * The range is just the number as text, for example "3".
     */
    public String getRangeAsString() {
        return String.valueOf(getNummer());
    }

}
