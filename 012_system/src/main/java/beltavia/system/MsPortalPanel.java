package beltavia.system;

public class MsPortalPanel
{
}
