package beltavia.system;

public class MsSubPortalFrame
{
}
