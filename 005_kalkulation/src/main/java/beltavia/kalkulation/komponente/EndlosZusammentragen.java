/*
 * Collating component for continuous forms whose material is drawn from the Multiflex bands. Its
 * type is one of three fixed ids, 110 to 112, and getAlleTypenAsNamedObjectIds and getAvgIds list
 * the same ids in the same order. calcMenge derives the material quantity from the format height.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.EndlosZusammentragenGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class EndlosZusammentragen extends EndlosZusammentragenGenerated {

    /**
     * Only the no-argument constructor sets setAvgOfTyp(0). The Integer-id constructor leaves the
     * type to the base class.
     */
    public EndlosZusammentragen() {
        super();
        setAvgOfTyp(0);
    }

    public EndlosZusammentragen(Integer id) {
        super(id);
    }

    public EndlosZusammentragen(MsObject parent) {
        this();
        setParent(parent);
        Kalkulation.getKalkulation().getDatabase().addObject(this);
    }

    @Override
    public MsMenge calcMenge(AbstractMaterialObject materialObject, int nachHefters1000, int p_zusatzProz) {
        debugNochmalÜberprüfen();
        MsFixedDecimal breite1000 = new MsFixedDecimal(getFormat().getHeight() * (nachHefters1000 + p_zusatzProz));
        breite1000.div1000();
        return new MsMenge(breite1000, materialObject.getEinheit());
    }

    @Override
    public NamedObjectIds getAlleTypenAsNamedObjectIds() {
        NamedObjectIds types = new NamedObjectIds();
        types.add(new NamedObjectId("Multiflex", 110, "Typ"));
        types.add(new NamedObjectId("punktleimung", 111, "Typ"));
        types.add(new NamedObjectId("crimpen", 112, "Typ"));
        return types;
    }

    @Override
    public int[] getAvgIds() {
        int[] ids = {110, 111, 112};
        return ids;
    }

    @Override
    public String getMaterialDialog() {
        return "SpezifikationMultiflexbaender";
    }

    @Override
    public AbstractMaterialien getMaterialienEntsprechendAvg() {
        return Kalkulation.getInstance().getAlleMaterialien().getMultiflexbänder();
    }

    @Override
    public MsObject getSqlParent() {
        return this.parent();
    }

    @Override
    public NamedObjectId getTypAsNamedObjectId() {
        return getAlleTypenAsNamedObjectIds().search(getAvg().getIdAsInt());
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    public static void main(String argv[]) {
        MsObject object = new EndlosZusammentragen();
        System.out.println("Dummy: " + object.toString());
    }
}
