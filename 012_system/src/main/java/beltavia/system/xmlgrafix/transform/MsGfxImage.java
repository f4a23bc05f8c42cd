package beltavia.system.xmlgrafix.transform;

public class MsGfxImage
{
}
