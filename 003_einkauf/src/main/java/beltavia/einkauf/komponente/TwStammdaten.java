/*
 * Master data holder. Its no-argument constructor initialises the fiscal years, text modules,
 * differing text modules, text-module documents and variants. Header and footer lookups search the
 * text modules by document and variant id and render the match as XML. Subclasses must supply
 * detectGeschäftsjahr.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwStammdatenGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public abstract class TwStammdaten
        extends TwStammdatenGenerated {

    public TwStammdaten() {
        super();
        initGeschäftsjahre();
        initTextbausteine();
        initAbweichendeTextbausteine();
        initTextbausteinDokumente();
        initTextbausteinVarianten();
    }

    public TwStammdaten(Integer id) {
        super(id);
    }

    public TwStammdaten(MsObject parent) {
        super(parent);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    public abstract MsFound detectGeschäftsjahr(Geschue4ftsjahr gj);

    void newMethod() {
    }

    public XmlElement getFusstextFor(ObjectId dokumentId, ObjectId varianteId) throws ObjectIdException {
        // An ObjectIdException from the lookup is not caught here and reaches the caller.
        TwTextbaustein bs = _textbausteine.search(dokumentId, varianteId);
        return bs.getFussAsXml();
    }

    public XmlElement getKopftextFor(ObjectId dokumentId, ObjectId varianteId) throws ObjectIdException {
        // Same lookup as getFusstextFor, rendering the header instead of the footer.
        TwTextbaustein bs = _textbausteine.search(dokumentId, varianteId);
        return bs.getKopfAsXml();
    }


}
