package beltavia.system.xmlgrafix.transform;

public class TwnTransformChart3D
{
}
