package beltavia.system;

public class PortalShadow
{
}
