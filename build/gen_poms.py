#!/usr/bin/env python3
"""Writes aars/pom.xml and app/pom.xml from build/deps.txt (run after editing that list).

aars: every library of the list, so that Maven fetches it; its build runs build/prepare.py resources.
app: each AAR's classes.jar (unpacked by aars) as a system dependency, the plain jars flat.
"""
import os

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
NOX = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"


def deps():
    for line in open(os.path.join(HERE, "deps.txt")):
        line = line.strip()
        if line and not line.startswith("#"):
            parts = line.split(":")
            yield parts[0], parts[1], parts[2], parts[3], parts[4] if len(parts) > 4 else "compile"


def dep(g, a, v, extra=""):
    return f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{extra}</dependency>\n"


HEAD = """<?xml version="1.0" encoding="UTF-8"?>
<!-- Written by build/gen_poms.py from build/deps.txt: edit those, not this file. -->
<project xmlns="http://maven.apache.org/POM/4.0.0" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"
         xsi:schemaLocation="http://maven.apache.org/POM/4.0.0 https://maven.apache.org/xsd/maven-4.0.0.xsd">
  <modelVersion>4.0.0</modelVersion>
  <parent><groupId>com.hc360</groupId><artifactId>hc360-parent</artifactId><version>1.0</version></parent>
"""

AARS_BUILD = """  <build>
    <plugins>
      <plugin>
        <artifactId>maven-antrun-plugin</artifactId>
        <version>3.1.0</version>
        <executions>
          <execution>
            <id>resources</id>
            <phase>generate-resources</phase>
            <goals><goal>run</goal></goals>
            <configuration>
              <target>
                <exec executable="python3" failonerror="true">
                  <arg value="${root.dir}/build/prepare.py"/><arg value="resources"/><arg value="${settings.localRepository}"/>
                </exec>
              </target>
            </configuration>
          </execution>
        </executions>
      </plugin>
    </plugins>
  </build>
</project>
"""

APP_BUILD = """    <dependency><groupId>org.robolectric</groupId><artifactId>android-all</artifactId><version>15-robolectric-14663667-2</version><scope>provided</scope></dependency>
    <dependency><groupId>org.robolectric</groupId><artifactId>robolectric</artifactId><version>4.18.1</version><scope>test</scope></dependency>
  </dependencies>
  <build>
    <sourceDirectory>${project.build.directory}/java-in</sourceDirectory>
    <testSourceDirectory>${root.dir}/src/test/kotlin</testSourceDirectory>
    <testResources><testResource><directory>${root.dir}/src/test/resources</directory><filtering>true</filtering></testResource></testResources>
    <plugins>
      <plugin>
        <artifactId>maven-antrun-plugin</artifactId>
        <version>3.1.0</version>
        <executions>
          <execution>
            <id>sources</id>
            <phase>generate-sources</phase>
            <goals><goal>run</goal></goals>
            <configuration>
              <target>
                <exec executable="python3" failonerror="true">
                  <arg value="${root.dir}/build/prepare.py"/><arg value="sources"/><arg value="${project.build.directory}/java-in"/>
                </exec>
              </target>
            </configuration>
          </execution>
        </executions>
      </plugin>
      <plugin>
        <groupId>org.jetbrains.kotlin</groupId>
        <artifactId>kotlin-maven-plugin</artifactId>
        <version>${kotlin.version}</version>
        <configuration>
          <jvmTarget>17</jvmTarget>
          <args><arg>-Xsuppress-version-warnings</arg><arg>-nowarn</arg></args>
        </configuration>
        <executions>
          <execution>
            <id>compile</id><phase>compile</phase><goals><goal>compile</goal></goals>
            <configuration>
              <sourceDirs>
                <sourceDir>${project.build.directory}/java-in</sourceDir>
                <sourceDir>${root.dir}/stubs</sourceDir>
                <sourceDir>${root.dir}/aars/target/r-gen</sourceDir>
              </sourceDirs>
            </configuration>
          </execution>
          <execution>
            <id>test-compile</id><phase>test-compile</phase><goals><goal>test-compile</goal></goals>
            <configuration><sourceDirs><sourceDir>${root.dir}/src/test/kotlin</sourceDir></sourceDirs></configuration>
          </execution>
        </executions>
        <dependencies>
          <dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compose-compiler-plugin</artifactId><version>${kotlin.version}</version></dependency>
          <dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-parcelize-compiler</artifactId><version>${kotlin.version}</version><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>
        </dependencies>
      </plugin>
      <plugin>
        <groupId>org.codehaus.mojo</groupId>
        <artifactId>build-helper-maven-plugin</artifactId>
        <version>3.6.0</version>
        <executions>
          <execution>
            <id>more-sources</id><phase>generate-sources</phase><goals><goal>add-source</goal></goals>
            <configuration><sources><source>${root.dir}/stubs</source><source>${root.dir}/aars/target/r-gen</source></sources></configuration>
          </execution>
        </executions>
      </plugin>
      <plugin>
        <artifactId>maven-compiler-plugin</artifactId>
        <version>3.13.0</version>
        <configuration><release>17</release><compilerArgs><arg>-nowarn</arg><arg>-Xlint:none</arg><arg>-Xmaxerrs</arg><arg>10000</arg></compilerArgs></configuration>
        <executions>
          <execution><id>default-compile</id><phase>none</phase></execution>
          <execution><id>default-testCompile</id><phase>none</phase></execution>
          <execution><id>java-compile</id><phase>compile</phase><goals><goal>compile</goal></goals></execution>
          <execution><id>java-test-compile</id><phase>test-compile</phase><goals><goal>testCompile</goal></goals></execution>
        </executions>
      </plugin>
      <plugin>
        <artifactId>maven-surefire-plugin</artifactId>
        <version>3.2.5</version>
        <configuration>
          <argLine>-Xmx4g -Drobolectric.usePreinstrumentedJars=false</argLine>
          <redirectTestOutputToFile>true</redirectTestOutputToFile>
        </configuration>
      </plugin>
    </plugins>
  </build>
</project>
"""


def main():
    aars = [HEAD, "  <artifactId>aars</artifactId>\n  <packaging>pom</packaging>\n  <dependencies>\n"]
    app = [HEAD, "  <artifactId>app</artifactId>\n  <packaging>jar</packaging>\n",
           "  <dependencyManagement><dependencies>\n",
           dep("org.robolectric", "nativeruntime-dist-compat", "1.0.19"),
           "  </dependencies></dependencyManagement>\n  <dependencies>\n",
           dep("com.hc360", "aars", "1.0", "<type>pom</type>")]
    for g, a, v, t, scope in deps():
        aars.append(dep(g, a, v, f"<type>{t}</type>{NOX}" if t == "aar" else NOX))
        if t == "aar":
            path = f"${{root.dir}}/aars/target/aar/{g}-{a}/classes.jar"
            app.append(dep("aar." + g, a, v, f"<scope>system</scope><systemPath>{path}</systemPath>"))
        else:
            app.append(dep(g, a, v, (f"<scope>{scope}</scope>" if scope != "compile" else "") + NOX))
    aars.append("  </dependencies>\n" + AARS_BUILD)
    app.append(APP_BUILD)
    open(os.path.join(ROOT, "aars", "pom.xml"), "w").write("".join(aars))
    open(os.path.join(ROOT, "app", "pom.xml"), "w").write("".join(app))


if __name__ == "__main__":
    main()
