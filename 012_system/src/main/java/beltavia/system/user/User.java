package beltavia.system.user;

public class User
{
}
