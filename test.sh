#!/bin/bash
u=127.0.0.1:8080 p=0 f=0
c() { [ "$2" = "$3" ] && ((++p)) || { ((++f)); echo FAIL $1; }; }
s() { curl -so /dev/null -w %{http_code} $u$1; }
r="timeout 20 java -cp target/classes org.jallabex.httpserver.WebServerHandlerTest"
rm -f target/in; mkfifo target/in; exec 3<>target/in
$r <&3 &
c / "$(curl -s --retry 9 --retry-connrefused --retry-delay 1 $u)" "$(<WebContent/index.html)"
c title "$(curl -s $u/?message=getTitle)" "Fast and lightweight HTTP Server"
c other $(s /?message=getName) 404
c missing $(s /missing.html) 404
c busy $($r </dev/null 2>&1 | grep -c HttpException:) 1
echo >&3; wait $!; c exit $? 0
echo "$p passed, $f failed"; [ $f = 0 ]
