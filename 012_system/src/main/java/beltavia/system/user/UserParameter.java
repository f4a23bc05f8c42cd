package beltavia.system.user;

public class UserParameter
{
}
