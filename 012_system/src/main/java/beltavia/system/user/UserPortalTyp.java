package beltavia.system.user;

public class UserPortalTyp
{
}
