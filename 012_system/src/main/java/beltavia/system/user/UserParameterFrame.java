package beltavia.system.user;

public class UserParameterFrame
{
}
