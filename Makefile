build:
	javac -d target/classes $$(find src -name "*.java")
run: build
	java -cp target/classes org.jallabex.httpserver.WebServerHandlerTest
test: build
	./test.sh
