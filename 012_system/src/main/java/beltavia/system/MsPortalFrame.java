package beltavia.system;

public class MsPortalFrame
{
}
