package beltavia.system.user;

public class StartPortalItem
{
}
