/*
 * Thin subclass of its generated base whose constructors only delegate; unlike most classes here,
 * the parent-taking constructor registers nothing with the Kalkulation database, and main only
 * prints a default-built instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorstufenGruppenGenerated;
import beltavia.system.MsObject;

public class VorstufenGruppen
    extends VorstufenGruppenGenerated
{

    public VorstufenGruppen() {
        super();
    }

    public VorstufenGruppen(Integer id) {
        super(id);
    }

    public VorstufenGruppen(MsObject parent) {
        super(parent);
    }

    public static void main(String[] args) {
        MsObject pToTest = new VorstufenGruppen();
        System.out.println("Dummy: " + pToTest.toString());

    }

    public String infoString() {
        return super.infoString();
    }
}
